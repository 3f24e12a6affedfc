/*
 * Sixteen pairs over rows 0 to 5 and columns 0 to 6; row 1 has a pair in every one of the seven
 * columns.
 */
package com.elridor.rebirth.board.shape;

public final class GallowShape extends Shape {
	public GallowShape() {
		this.rowLayout = new int[]{0, 1, 2, 1, 1, 1, 1, 2, 5, 1, 3, 5, 1, 2, 3, 4};
		this.columnLayout = new int[]{0, 0, 0, 1, 2, 3, 4, 4, 4, 5, 5, 5, 6, 6, 6, 6};
	}

	@Override
	public final String getName() {
		return "Gallow";
	}
}
