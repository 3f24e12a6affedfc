package com.elridor.rebirth.board.shape;

import com.elridor.rebirth.flow.board.Level;

/**
 * Subclasses fill both arrays in their constructor with equal lengths. The getters return those
 * arrays themselves.
 */
public abstract class Shape implements Level {

	// Parallel arrays: entry i of both arrays gives the coordinates of one cell of the shape.
	protected int[] rowLayout;
	protected int[] columnLayout;

	@Override
	public final int[] getRowLayout() {
		return this.rowLayout;
	}

	@Override
	public final int[] getColumnLayout() {
		return this.columnLayout;
	}
}
