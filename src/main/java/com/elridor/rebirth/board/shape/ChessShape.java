/*
 * Eight pairs in a 4x4 area, two per column, alternating rows 0 and 2 with rows 1 and 3.
 */
package com.elridor.rebirth.board.shape;

public final class ChessShape extends Shape {
	public ChessShape() {
		this.rowLayout = new int[]{0, 2, 1, 3, 0, 2, 1, 3};
		this.columnLayout = new int[]{0, 0, 1, 1, 2, 2, 3, 3};
	}

	@Override
	public final String getName() {
		return "Chess";
	}
}
