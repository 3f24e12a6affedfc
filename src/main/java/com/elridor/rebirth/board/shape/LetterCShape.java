/*
 * Seven pairs over rows 0 to 2 and columns 0 to 4; row 0 covers columns 1 to 3.
 */
package com.elridor.rebirth.board.shape;

public final class LetterCShape extends Shape {
	public LetterCShape() {
		this.rowLayout = new int[]{1, 2, 0, 0, 0, 1, 2};
		this.columnLayout = new int[]{0, 0, 1, 2, 3, 4, 4};
	}

	@Override
	public final String getName() {
		return "C";
	}
}
