/*
 * Draws the blocks of a chain selection: renderAt picks a moribund or puzzle background for each
 * cell and adds the chain overlay only on the cursor cell, while render uses BaseBlockRenderer for
 * a plain frame. Both cast the playfield to ChainSelection, which must also be a board Block for
 * the call in render to compile.
 */
package com.elridor.rebirth.ui.actors.renderers;

import com.elridor.rebirth.board.Playfield;
import com.elridor.rebirth.grid.ChainSelection;
import com.elridor.rebirth.ui.AtlasManager;
import com.elridor.rebirth.ui.actors.Block;
import com.elridor.rebirth.ui.actors.BlockHandler;

/** A renderer visualizing the blocks of a {@link ChainSelection}. */
public final class ChainBlockRenderer implements BlockHandler {

    private final BaseBlockRenderer base = new BaseBlockRenderer();

    @Override
    public void renderAt(final Block actor, final Playfield playfield, final int currentColumn, final int currentRow) {
        final ChainSelection renderInformationSource = (ChainSelection) playfield;
        // hasCursor is checked first, so isCursorAt is asked only when a cursor exists.
        if (renderInformationSource.hasCursor() && renderInformationSource.isCursorAt(currentColumn, currentRow)) {
            // On the cursor cell the moribund state comes from isCursorMoribund rather than
            // isMoribundAt.
            if (renderInformationSource.isCursorMoribund()) {
                actor.setBackgroundRegion(AtlasManager.getInstance().getRegion("moribund_block"));
            } else {
                actor.setBackgroundRegion(AtlasManager.getInstance().getRegion("puzzle_block"));
            }
            actor.setOverlayRegion(AtlasManager.getInstance().getRegion("chain_block_overlay"));
        } else {
            // Off the cursor no overlay is set by this method.
            if (renderInformationSource.isMoribundAt(currentColumn, currentRow)) {
                actor.setBackgroundRegion(AtlasManager.getInstance().getRegion("moribund_block"));
            } else {
                actor.setBackgroundRegion(AtlasManager.getInstance().getRegion("puzzle_block"));
            }
        }
        // The cell is set in every branch, after the regions.
        actor.setCell(currentColumn, currentRow);
    }

    /**
     * render ignores the cursor and moribund state: it draws the plain black or white frame and
     * always adds the chain overlay.
     */
    @Override
    public void render(final Block actor, final Playfield playfield) {
        final ChainSelection renderInformationSource = (ChainSelection) playfield;
        BaseBlockRenderer.renderBlockFrame(actor, renderInformationSource);
        actor.setOverlayRegion(AtlasManager.getInstance().getRegion("chain_block_overlay"));
    }
}
