package com.elridor.rebirth.ui.actors;

import com.elridor.rebirth.board.Playfield;

/**
 * Receives taps and drags on a board block together with its Playfield element.
 */
public interface BlockHandler {
    void onBlockTap(Block block, Playfield element);

    void onBlockDrag(Block block, Playfield element, int x, int y);
}
