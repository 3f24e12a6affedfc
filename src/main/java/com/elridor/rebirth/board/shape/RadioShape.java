/*
 * Twelve pairs over rows 0 to 3 and columns 0 to 4; columns 0 and 2 hold all four rows.
 */
package com.elridor.rebirth.board.shape;

public final class RadioShape extends Shape {
	public RadioShape() {
		this.rowLayout = new int[]{0, 1, 2, 3, 0, 3, 0, 1, 2, 3, 2, 1};
		this.columnLayout = new int[]{0, 0, 0, 0, 1, 1, 2, 2, 2, 2, 3, 4};
	}

	@Override
	public final String getName() {
		return "Radio";
	}
}
