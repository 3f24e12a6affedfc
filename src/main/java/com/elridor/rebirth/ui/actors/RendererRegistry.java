/*
 * Maps each Playfield element class to the BlockHandler that draws it. The map is filled once in
 * the constructor with one handler instance per class, so all elements of a class share that
 * handler.
 */
package com.elridor.rebirth.ui.actors;

import com.elridor.rebirth.board.Playfield;
import com.elridor.rebirth.grid.BombElement;
import com.elridor.rebirth.grid.ChainSelection;
import com.elridor.rebirth.grid.ElementValidator;
import com.elridor.rebirth.grid.GridValidator;
import com.elridor.rebirth.grid.Obstacle;
import com.elridor.rebirth.ui.actors.renderers.BaseBlockRenderer;
import com.elridor.rebirth.ui.actors.renderers.ChainBlockRenderer;
import com.elridor.rebirth.ui.actors.renderers.ColorBlockRenderer;
import com.elridor.rebirth.ui.actors.renderers.LogoRenderer;
import com.elridor.rebirth.ui.actors.renderers.PuzzleBlockRenderer;
import com.elridor.rebirth.ui.actors.renderers.StarBlockRenderer;

import java.util.HashMap;

public final class RendererRegistry {
    private final HashMap renderers;

    RendererRegistry() {
        this.renderers = new HashMap();
        this.renderers.put(Obstacle.class, new StarBlockRenderer());
        this.renderers.put(ChainSelection.class, new ChainBlockRenderer());
        this.renderers.put(BombElement.class, new LogoRenderer());
        this.renderers.put(ElementValidator.class, new ColorBlockRenderer());
        this.renderers.put(GridValidator.class, new PuzzleBlockRenderer());
        this.renderers.put(com.elridor.rebirth.board.Block.class, new BaseBlockRenderer());
    }

    public final BlockHandler rendererFor(final Playfield element) {
        // Lookup uses the exact runtime class, so a subclass of a registered class, or any class
        // not in the map, gets null.
        return (BlockHandler) this.renderers.get(element.getClass());
    }

}
