/*
 * Twelve row/column pairs spanning rows 0 to 5 and columns 0 to 3; column 2 holds rows 1 to 5.
 */
package com.elridor.rebirth.board.shape;

public final class ElephantShape extends Shape {
	public ElephantShape() {
		this.rowLayout = new int[]{1, 3, 0, 1, 3, 5, 1, 2, 3, 4, 5, 4};
		this.columnLayout = new int[]{0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 3};
	}

	@Override
	public final String getName() {
		return "Elephant";
	}
}
