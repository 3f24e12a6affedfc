/*
 * A named pool of Block instances that all share one cellSize and gap. Each new block is named by
 * nextName(), and obtain removes any overlay left from an earlier use before handing the block
 * out.
 */
package com.elridor.rebirth.ui.actors;

import com.elridor.rebirth.ui.util.NamedPool;

public final class BlockFactory extends NamedPool {
    private final int cellSize;
    private final int gap;
    private int index = 0;

    public BlockFactory(final int size, final int cellSize, final int gap) {
        super("block", size);
        this.cellSize = cellSize;
        this.gap = gap;
    }

    @Override
    protected final Object newObject() {
        return new Block(nextName(), this.cellSize, this.gap);
    }

    // pooled blocks are handed out without an overlay
    @Override
    public final Object obtain() {
        final Block actor = (Block) super.obtain();
        actor.setOverlayRegion((com.badlogic.gdx.graphics.g2d.d) null);
        return actor;
    }
}
