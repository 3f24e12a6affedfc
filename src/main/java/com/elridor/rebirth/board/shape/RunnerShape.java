/*
 * Twelve pairs spanning rows 0 to 5 and columns 0 to 5; the first is row 0, column 0.
 */
package com.elridor.rebirth.board.shape;

public final class RunnerShape extends Shape {
	public RunnerShape() {
		this.rowLayout = new int[]{0, 3, 1, 3, 2, 0, 3, 4, 1, 2, 5, 3};
		this.columnLayout = new int[]{0, 0, 1, 1, 2, 3, 3, 3, 4, 4, 4, 5};
	}

	@Override
	public final String getName() {
		return "Runner";
	}
}
