/*
 * Twelve row/column pairs spanning rows 0 to 5 and columns 0 to 4; the first is row 1, column 0.
 */
package com.elridor.rebirth.board.shape;

public final class DogShape extends Shape {
	public DogShape() {
		this.rowLayout = new int[]{1, 3, 1, 3, 1, 2, 3, 4, 0, 4, 5, 4};
		this.columnLayout = new int[]{0, 0, 1, 1, 2, 2, 2, 2, 3, 3, 3, 4};
	}

	@Override
	public final String getName() {
		return "Dog";
	}
}
