/*
 * Thirteen pairs over rows 0 to 7 and columns 0 to 3; column 1 holds every row except 1 and 4.
 */
package com.elridor.rebirth.board.shape;

public final class TurtleShape extends Shape {
	public TurtleShape() {
		this.rowLayout = new int[]{1, 4, 0, 2, 3, 5, 6, 7, 1, 4, 6, 2, 3};
		this.columnLayout = new int[]{0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 3, 3};
	}

	@Override
	public final String getName() {
		return "Turtle";
	}
}
