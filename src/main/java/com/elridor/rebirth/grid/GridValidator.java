package com.elridor.rebirth.grid;

import com.elridor.rebirth.board.Playfield;
import com.elridor.rebirth.flow.board.LevelBoard;

/**
 * Playfield view backed by a LevelBoard; it never ends the game.
 */
public class GridValidator implements Playfield {

    private final LevelBoard grid;

    public GridValidator(final LevelBoard grid) {
	this.grid = grid;
    }

    @Override
    public final boolean isFree(final int row, final int col) {
	// Free means whatever releaseActiveCell reports for this cell.
	return grid.releaseActiveCell(row, col);
    }

    @Override
    public final boolean isGameOver() {
	return false;
    }

}
