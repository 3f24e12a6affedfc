/*
 * Twelve pairs over rows 0 to 2 and columns 0 to 4; rows 0 and 2 fill every column, row 1 only
 * columns 1 and 3.
 */
package com.elridor.rebirth.board.shape;

public final class LadderShape extends Shape {
	public LadderShape() {
		this.rowLayout = new int[]{0, 2, 0, 1, 2, 0, 2, 0, 1, 2, 0, 2};
		this.columnLayout = new int[]{0, 0, 1, 1, 1, 2, 2, 3, 3, 3, 4, 4};
	}

	@Override
	public final String getName() {
		return "Ladder";
	}
}
