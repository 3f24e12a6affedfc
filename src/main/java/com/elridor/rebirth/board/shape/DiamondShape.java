/*
 * Eight pairs on a 5x5 area's diamond outline, leaving the centre at row 2, column 2 empty.
 */
package com.elridor.rebirth.board.shape;

public final class DiamondShape extends Shape {
	public DiamondShape() {
		this.rowLayout = new int[]{2, 1, 3, 0, 4, 1, 3, 2};
		this.columnLayout = new int[]{0, 1, 1, 2, 2, 3, 3, 4};
	}

	@Override
	public final String getName() {
		return "Diamond";
	}
}
