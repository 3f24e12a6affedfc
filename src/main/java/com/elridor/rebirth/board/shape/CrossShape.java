/*
 * Five pairs: the centre at row 1, column 1 and its four direct neighbours.
 */
package com.elridor.rebirth.board.shape;

public final class CrossShape extends Shape {
	public CrossShape() {
		this.rowLayout = new int[]{1, 0, 1, 2, 1};
		this.columnLayout = new int[]{0, 1, 1, 1, 2};
	}

	@Override
	public final String getName() {
		return "Cross";
	}
}
