/*
 * Twelve pairs over rows 0 to 4 and columns 0 to 5; column 0 holds all five rows and row 2 spans
 * every column.
 */
package com.elridor.rebirth.board.shape;

public final class TombstoneShape extends Shape {
	public TombstoneShape() {
		this.rowLayout = new int[]{0, 1, 2, 3, 4, 2, 2, 2, 1, 2, 3, 2};
		this.columnLayout = new int[]{0, 0, 0, 0, 0, 1, 2, 3, 4, 4, 4, 5};
	}

	@Override
	public final String getName() {
		return "Tombstone";
	}
}
