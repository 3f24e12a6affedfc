package com.elridor.rebirth.ui.actors.renderers;

import com.elridor.rebirth.board.Playfield;
import com.elridor.rebirth.grid.BombElement;
import com.elridor.rebirth.ui.AtlasManager;
import com.elridor.rebirth.ui.actors.Block;
import com.elridor.rebirth.ui.actors.BlockHandler;

/** A renderer visualizing {@link BombElement}s. */
public final class LogoRenderer implements BlockHandler {

    private final BaseBlockRenderer base = new BaseBlockRenderer();

    /**
     * Only the overlay and cell change in renderAt. There is no cast here, so any Playfield is
     * accepted.
     */
    @Override
    public void renderAt(final Block actor, final Playfield playfield, final int currentColumn, final int currentRow) {
        actor.setOverlayRegion(AtlasManager.getInstance().getRegion("elridor-logo-wide"));
        actor.setCell(currentColumn, currentRow);
    }

    /**
     * The frame is drawn first and then the logo overlay. Here the playfield must be a
     * BombElement.
     */
    @Override
    public void render(final Block actor, final Playfield playfield) {
        BaseBlockRenderer.renderBlockFrame(actor, (BombElement) playfield);
        actor.setOverlayRegion(AtlasManager.getInstance().getRegion("elridor-logo-wide"));
    }
}
