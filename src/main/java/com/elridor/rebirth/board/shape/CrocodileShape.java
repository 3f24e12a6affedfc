/*
 * Ten pairs over columns 0 to 2, where column 1 holds every row from 0 to 6.
 */
package com.elridor.rebirth.board.shape;

public final class CrocodileShape extends Shape {
	public CrocodileShape() {
		this.rowLayout = new int[]{1, 4, 0, 1, 2, 3, 4, 5, 6, 5};
		this.columnLayout = new int[]{0, 0, 1, 1, 1, 1, 1, 1, 1, 2};
	}

	@Override
	public final String getName() {
		return "Crocodile";
	}
}
