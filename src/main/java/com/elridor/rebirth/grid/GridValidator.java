/*
 * A Playfield view of a LevelBoard that never expires and keeps no state of its own, taking each
 * cell's answer straight from the board.
 */
package com.elridor.rebirth.grid;

import com.elridor.rebirth.board.Playfield;
import com.elridor.rebirth.flow.board.LevelBoard;

public class GridValidator implements Playfield {

    private final LevelBoard grid;

    public GridValidator(final LevelBoard grid) {
	this.grid = grid;
    }

    @Override
    public final boolean isFree(final int row, final int col) {
	// Free means whatever isInActivePath reports for this cell.
	return grid.isInActivePath(row, col);
    }

    @Override
    public final boolean isExpired() {
	return false;
    }

}
