/*
 * Eight pairs ringing a 3x3 area; only row 1, column 1 has no pair.
 */
package com.elridor.rebirth.board.shape;

public final class CircleShape extends Shape {
	public CircleShape() {
		this.rowLayout = new int[]{0, 1, 2, 0, 2, 0, 1, 2};
		this.columnLayout = new int[]{0, 0, 0, 1, 1, 2, 2, 2};
	}

	@Override
	public final String getName() {
		return "Circle";
	}
}
