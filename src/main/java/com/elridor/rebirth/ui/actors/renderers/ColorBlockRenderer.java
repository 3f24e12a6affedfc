/*
 * Draws a color quad cell: renderAt looks up the Quad at the cell through ElementValidator and
 * gets its angle to that cell from angleTo, while render does nothing. A moribund angle gives a
 * flat moribund block at the cell; otherwise a black or white quad region is stored with that
 * angle and shifted by the offset.
 */
package com.elridor.rebirth.ui.actors.renderers;

import com.elridor.rebirth.board.Color;
import com.elridor.rebirth.board.Playfield;
import com.elridor.rebirth.board.Quad;
import com.elridor.rebirth.grid.ElementValidator;
import com.elridor.rebirth.ui.AtlasManager;
import com.elridor.rebirth.ui.actors.Block;
import com.elridor.rebirth.ui.actors.BlockHandler;

/** A renderer visualizing color blocks. */
public final class ColorBlockRenderer implements BlockHandler {

    @Override
    public void renderAt(final Block actor, final Playfield playfield, final int currentColumn, final int currentRow) {
        final Quad elementToRender = ((ElementValidator) playfield).elementAt(currentColumn, currentRow);
        // The same angle drives both the moribund test and the value stored in m_2.
        final float rotation = elementToRender.angleTo(currentColumn, currentRow);
        if (elementToRender.isMoribundAt(rotation)) {
            actor.m_2 = 0.0F;
            actor.setBackgroundRegion(AtlasManager.getInstance().getRegion("moribund_block"));
            actor.setCell(currentColumn, currentRow);
        } else {
            // Any color other than BLACK gets the white quad region.
            if (Color.BLACK.equals(elementToRender.getColor())) {
                actor.setBackgroundRegion(AtlasManager.getInstance().getRegion("black_block_quad"));
            } else {
                actor.setBackgroundRegion(AtlasManager.getInstance().getRegion("white_block_quad"));
            }
            actor.m_2 = rotation;
            actor.setColumn(currentColumn);
            actor.setRow(currentRow);
            // After setColumn and setRow, e_3 and f are moved back by actor.offset; for an offset
            // of 4 both drop by 4.
            actor.e_3 -= actor.offset;
            actor.f -= actor.offset;
            actor.background.g_2 = actor.cellSize;
            actor.background.h_2 = actor.cellSize;
            // i and j_2 take half of the background size just set, so a cellSize of 64 gives 32
            // each.
            actor.i = actor.background.g_2 / 2.0F;
            actor.j_2 = actor.background.h_2 / 2.0F;
        }
    }

    @Override
    public void render(final Block actor, final Playfield playfield) {
        // Do nothing.
    }
}
