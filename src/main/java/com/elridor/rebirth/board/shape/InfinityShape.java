/*
 * Fourteen pairs over rows 0 to 6 and columns 0 to 3; columns 0 and 3 match, as do columns 1 and
 * 2.
 */
package com.elridor.rebirth.board.shape;

public final class InfinityShape extends Shape {
	public InfinityShape() {
		this.rowLayout = new int[]{1, 2, 4, 5, 0, 3, 6, 0, 3, 6, 1, 2, 4, 5};
		this.columnLayout = new int[]{0, 0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3, 3};
	}

	@Override
	public final String getName() {
		return "Infinity";
	}
}
