/*
 * A Playfield backed by a QuadManager: a cell counts as free when findQuad returns a quad there,
 * and each isExpired call clears all quads yet still reports false.
 */
package com.elridor.rebirth.grid;

import com.elridor.rebirth.board.Playfield;
import com.elridor.rebirth.board.Quad;
import com.elridor.rebirth.board.QuadManager;

public class ElementValidator implements Playfield {

    private final QuadManager board;

    public ElementValidator(final QuadManager board) {
	this.board = board;
    }

    public final Quad elementAt(final int x, final int y) {
	return board.findQuad(x, y);
    }

    @Override
    public final boolean isFree(final int row, final int col) {
	return board.findQuad(row, col) != null;
    }

    @Override
    public final boolean isExpired() {
	board.clearQuads();
	return false;
    }

}
