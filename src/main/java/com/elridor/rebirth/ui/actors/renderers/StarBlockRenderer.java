package com.elridor.rebirth.ui.actors.renderers;

import com.elridor.rebirth.grid.Obstacle;
import com.elridor.rebirth.board.Playfield;
import com.elridor.rebirth.ui.AtlasManager;
import com.elridor.rebirth.ui.actors.Block;
import com.elridor.rebirth.ui.actors.BlockHandler;

/** A renderer visualizing an {@link Obstacle} block with a star overlay. */
public final class StarBlockRenderer implements BlockHandler {

    private final BaseBlockRenderer base = new BaseBlockRenderer();

    /**
     * The playfield must be an Obstacle. renderBlockFrameAt never touches the overlay, so setting
     * the star first survives the frame.
     */
    @Override
    public void renderAt(final Block actor, final Playfield playfield, final int currentColumn, final int currentRow) {
        final Obstacle renderInformationSource = (Obstacle) playfield;
        actor.setOverlayRegion(AtlasManager.getInstance().getRegion("star"));
        BaseBlockRenderer.renderBlockFrameAt(actor, renderInformationSource, currentColumn, currentRow);
    }

    /**
     * Same as renderAt but without moving the block, so its column and row stay unchanged.
     */
    @Override
    public void render(final Block actor, final Playfield playfield) {
        final Obstacle renderInformationSource = (Obstacle) playfield;
        actor.setOverlayRegion(AtlasManager.getInstance().getRegion("star"));
        BaseBlockRenderer.renderBlockFrame(actor, renderInformationSource);
    }
}
