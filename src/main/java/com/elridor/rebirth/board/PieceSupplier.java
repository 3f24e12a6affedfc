/*
 * Hands out and takes back Block objects through an ordered list of BlockSpawner factories plus a
 * default one. nextPiece uses the first non-null obtain() result in the order the factories were
 * added, else the default; recycle frees a block to the first factory whose getBlockClass equals
 * the block's exact runtime class, else to the default.
 */
package com.elridor.rebirth.board;

import java.util.ArrayList;

public final class PieceSupplier {

    private final ArrayList factories = new ArrayList();
    private BlockSpawner defaultFactory;

    public final Block nextPiece() {
        for (int i = 0; i < this.factories.size(); ++i) {
            Block block = ((BlockSpawner) this.factories.get(i)).obtain();
            if (block != null) {
                return block;
            }
        }

        // setDefaultFactory must have been called when no added factory yields a block.
        return this.defaultFactory.obtain();
    }

    public final void recycle(Block block) {
        for (int i = 0; i < this.factories.size(); ++i) {
            BlockSpawner factory = (BlockSpawner) this.factories.get(i);
            if (factory.getBlockClass().equals(block.getClass())) {
                factory.free(block);
                return;
            }
        }

        this.defaultFactory.free(block);
    }

    public final void addFactory(BlockSpawner factory) {
        this.factories.add(factory);
    }

    /**
     * The default factory is not restarted here.
     */
    public final void resetFactories() {
        for (int i = 0; i < this.factories.size(); ++i) {
            ((BlockSpawner) this.factories.get(i)).restart();
        }

    }

    public final void setDefaultFactory(BlockSpawner defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
