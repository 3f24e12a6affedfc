/*
 * Twelve row/column pairs over rows 0 to 2 and columns 0 to 6, with no pair in column 4.
 */
package com.elridor.rebirth.board.shape;

public final class CandleShape extends Shape {
	public CandleShape() {
		this.rowLayout = new int[]{0, 1, 2, 0, 2, 0, 2, 0, 1, 2, 1, 0};
		this.columnLayout = new int[]{0, 0, 0, 1, 1, 2, 2, 3, 3, 3, 5, 6};
	}

	@Override
	public final String getName() {
		return "Candle";
	}
}
