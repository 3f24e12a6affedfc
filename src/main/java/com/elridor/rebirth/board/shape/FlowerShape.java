/*
 * Eight pairs over rows 0 to 2 and columns 0 to 4; column 2 holds only row 1.
 */
package com.elridor.rebirth.board.shape;

public final class FlowerShape extends Shape {
	public FlowerShape() {
		this.rowLayout = new int[]{1, 0, 1, 2, 1, 0, 2, 1};
		this.columnLayout = new int[]{0, 1, 1, 1, 2, 3, 3, 4};
	}

	@Override
	public final String getName() {
		return "Flower";
	}
}
