/*
 * A board block that acts when the board reports it was added at its own cell: it removes itself
 * and whichever orthogonal neighbours lie inside the grid, then compacts the board once. Its other
 * listener callbacks do nothing.
 */
package com.elridor.rebirth.grid;

import com.elridor.rebirth.board.Block;
import com.elridor.rebirth.board.Board;
import com.elridor.rebirth.board.BoardListener;
import com.elridor.rebirth.board.Color;

/**
 * Removes itself and its four neighbours when added to the board.
 * 
 */

public class BombElement extends Block implements BoardListener {

    private final Board grid;

    public BombElement(final Board grid) {
	this.grid = grid;
    }

    @Override
    public final void onBlockCleared(final int row, final int col,
	    final Color color) {
    }

    @Override
    public final void onBlockAdded(final int row, final int col) {
	// The listener hears every addition, so it acts only when the block at the reported cell is
	// this very instance.
	if (grid.getBlock(row, col) != this) {
	    return;
	}
	grid.removeBlock(row, col);
	if (row > 0) {
	    grid.removeBlock(row - 1, col);
	}
	// The bounds checks keep removals inside the grid, so a bomb in a corner clears just two
	// neighbours.
	if (row < grid.getRows() - 1) {
	    grid.removeBlock(row + 1, col);
	}
	if (col > 0) {
	    grid.removeBlock(row, col - 1);
	}
	if (col < grid.getCols() - 1) {
	    grid.removeBlock(row, col + 1);
	}
	grid.compactAll();
    }

    @Override
    public final void onBlockMoved(final int row, final int colFrom,
	    final int colTo) {
    }

    @Override
    public final void onBlockRemoved(final int row, final int col) {
    }

	@Override
	public final void onBlockSettled(final int row, final int col) {
	}

	@Override
	public final int priority() {
		return -10;
	}

}
