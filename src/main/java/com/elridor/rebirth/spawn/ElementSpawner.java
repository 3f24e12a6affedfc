/*
 * Hands out a pooled plain Block on every obtain call, with no timing gate, and returns freed ones
 * to its ElementPool; restart has nothing to reset.
 */
package com.elridor.rebirth.spawn;

import com.badlogic.gdx.utils.Pool;
import com.elridor.rebirth.board.Block;
import com.elridor.rebirth.board.BlockSpawner;

/**
 * Spawn pooled elements.
 */
public final class ElementSpawner implements BlockSpawner {

    private final Pool pool = new ElementPool(this);
    
    @Override
    public final Class getBlockClass() {
        return Block.class;
    }
    
    @Override
    public final Block obtain() {
		return (Block) pool.obtain();
    }

    @Override
    public final void free(Block obj) {
        pool.free(obj);
    }

    @Override
    public final void restart() {
    }

}
