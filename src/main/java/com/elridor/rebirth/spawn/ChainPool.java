/*
 * A libGDX Pool, initial capacity 10, building ChainSelection blocks; owner.grid is read when each
 * object is made, not at construction.
 */
package com.elridor.rebirth.spawn;

import com.badlogic.gdx.utils.Pool;
import com.elridor.rebirth.grid.ChainSelection;

final class ChainPool extends Pool {
    private ChainSpawner owner;

    ChainPool(ChainSpawner owner) {
        super(10);
        this.owner = owner;
    }

    @Override
    protected final Object newObject() {
        return new ChainSelection(owner.grid, (byte) 0);
    }
}
