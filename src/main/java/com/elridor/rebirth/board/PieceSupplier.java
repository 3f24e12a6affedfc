package com.elridor.rebirth.board;

import java.util.ArrayList;

public final class PieceSupplier {

    private final ArrayList factories = new ArrayList();
    private Cell defaultFactory;

    /**
     * Factories are asked in add order, and the first non-null block wins. The default factory
     * must be set for the fallback.
     */
    public final Block nextPiece() {
        for (int i = 0; i < this.factories.size(); ++i) {
            Block block = ((Cell) this.factories.get(i)).getBlock();
            if (block != null) {
                return block;
            }
        }

        return this.defaultFactory.getBlock();
    }

    public final void recycle(Block block) {
        for (int i = 0; i < this.factories.size(); ++i) {
            Cell cell = (Cell) this.factories.get(i);
            // Matches the block's exact runtime class, so an unlisted subclass goes to the default
            // factory.
            if (cell.reset().equals(block.getClass())) {
                cell.setBlock(block);
                return;
            }
        }

        this.defaultFactory.setBlock(block);
    }

    public final void addFactory(Cell factory) {
        this.factories.add(factory);
    }

    public final void resetFactories() {
        for (int i = 0; i < this.factories.size(); ++i) {
            ((Cell) this.factories.get(i)).restart();
        }

    }

    public final void setDefaultFactory(Cell defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
