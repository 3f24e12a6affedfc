/*
 * Nine pairs on both diagonals of a 5x5 area: each row equals its column or 4 minus it.
 */
package com.elridor.rebirth.board.shape;

public final class XShape extends Shape {
	public XShape() {
		this.rowLayout = new int[]{0, 4, 1, 3, 2, 1, 3, 0, 4};
		this.columnLayout = new int[]{0, 0, 1, 1, 2, 3, 3, 4, 4};
	}

	@Override
	public final String getName() {
		return "X";
	}
}
