/*
 * Draws a block as a plain black or white frame, chosen by isWhite on the board block, and also
 * serves the other renderers, which call its static renderBlockFrame and renderBlockFrameAt
 * directly. renderAt and render both cast the playfield to the board Block, so any other playfield
 * type fails there with a ClassCastException.
 */
package com.elridor.rebirth.ui.actors.renderers;

import com.elridor.rebirth.board.Playfield;
import com.elridor.rebirth.ui.AtlasManager;
import com.elridor.rebirth.ui.actors.Block;
import com.elridor.rebirth.ui.actors.BlockHandler;

/** A basic renderer displaying a block in its ordinary black or white color. */
public final class BaseBlockRenderer implements BlockHandler {

    /**
     * Clears m_2, picks the background, then calls resize; the column and row are not touched.
     */
    public static void renderBlockFrame(final Block actor, final com.elridor.rebirth.board.Block element) {
        actor.m_2 = 0.0F;
        if (element.isWhite()) {
            actor.setBackgroundRegion(AtlasManager.getInstance().getRegion("white_block"));
        } else {
            actor.setBackgroundRegion(AtlasManager.getInstance().getRegion("black_block"));
        }
        actor.resize();
    }

    /**
     * Draws the frame first, then moves the block to the given column and row.
     */
    public static void renderBlockFrameAt(final Block actor, final com.elridor.rebirth.board.Block element, final int currentColumn, final int currentRow) {
        renderBlockFrame(actor, element);
        actor.setColumn(currentColumn);
        actor.setRow(currentRow);
    }

    @Override
    public void renderAt(final Block actor, final Playfield playfield, final int currentColumn, final int currentRow) {
        final com.elridor.rebirth.board.Block renderInformationSource = (com.elridor.rebirth.board.Block) playfield;
        renderBlockFrameAt(actor, renderInformationSource, currentColumn, currentRow);
    }

    /**
     * Unlike renderAt, render leaves the column and row as they were.
     */
    @Override
    public void render(final Block actor, final Playfield playfield) {
        final com.elridor.rebirth.board.Block renderInformationSource = (com.elridor.rebirth.board.Block) playfield;
        renderBlockFrame(actor, renderInformationSource);
    }
}
