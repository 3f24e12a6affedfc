/*
 * Fourteen row/column pairs spanning rows 0 to 6 and columns 0 to 4; the first is row 1, column 0.
 */
package com.elridor.rebirth.board.shape;

public final class CamelShape extends Shape {
	public CamelShape() {
		this.rowLayout = new int[]{1, 4, 1, 4, 0, 1, 2, 3, 4, 1, 3, 5, 5, 6};
		this.columnLayout = new int[]{0, 0, 1, 1, 2, 2, 2, 2, 2, 3, 3, 3, 4, 4};
	}

	@Override
	public final String getName() {
		return "Camel";
	}
}
