package com.elridor.rebirth.spawn;

import com.badlogic.gdx.utils.Pool;
import com.elridor.rebirth.board.Block;
import com.elridor.rebirth.board.Cell;

/**
 * Spawn pooled elements.
 */
public final class ElementSpawner implements Cell {

    private final Pool pool = new ElementPool(this);
    
    @Override
    public final Class reset() {
        return Block.class;
    }
    
    @Override
    public final Block getBlock() {
		// Never null; unlike the chain spawner there is no timing.
		return (Block) pool.obtain();
    }

    @Override
    public final void setBlock(Block obj) {
        pool.free(obj);
    }

    @Override
    public final void restart() {
    }

}
