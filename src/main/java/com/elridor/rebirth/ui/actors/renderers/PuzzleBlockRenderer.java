package com.elridor.rebirth.ui.actors.renderers;

import com.elridor.rebirth.board.Playfield;
import com.elridor.rebirth.ui.AtlasManager;
import com.elridor.rebirth.ui.actors.Block;
import com.elridor.rebirth.ui.actors.BlockHandler;

/**
 * A renderer visualizing puzzle {@link Block}s.
 */
public final class PuzzleBlockRenderer implements BlockHandler {

    /**
     * Only the background is set here; the column and row are ignored, and m_2 is zeroed before
     * resize runs.
     */
    @Override
    public void renderAt(final Block actor, final Playfield playfield, final int currentColumn, final int currentRow) {
        actor.setBackgroundRegion(AtlasManager.getInstance().getRegion("puzzle_block"));
        actor.m_2 = 0.0F;
        actor.resize();
    }

    /**
     * render does nothing, so the block keeps whatever its last renderAt set.
     */
    @Override
    public void render(final Block actor, final Playfield playfield) {
    }
}
