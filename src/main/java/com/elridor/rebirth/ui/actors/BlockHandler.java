package com.elridor.rebirth.ui.actors;

import com.elridor.rebirth.board.Playfield;

/**
 * Draws a board block for its Playfield element, in place or at a cell.
 */
public interface BlockHandler {
    void render(Block block, Playfield element);

    void renderAt(Block block, Playfield element, int x, int y);
}
