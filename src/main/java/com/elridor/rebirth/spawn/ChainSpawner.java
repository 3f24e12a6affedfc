/*
 * A BlockSpawner that hands out pooled ChainSelection blocks only on ticks where the inherited
 * SpawnCounter fires, returning null otherwise; freed blocks go back to the pool.
 */
package com.elridor.rebirth.spawn;

import com.badlogic.gdx.utils.Pool;
import com.elridor.rebirth.board.Block;
import com.elridor.rebirth.board.Board;
import com.elridor.rebirth.board.BlockSpawner;
import com.elridor.rebirth.grid.ChainSelection;

public final class ChainSpawner extends SpawnCounter implements BlockSpawner {

    final Board grid;
    private final Pool pool;

    public ChainSpawner(Board grid) {
    	// The pool is made before grid is assigned, which works because ChainPool reads owner.grid
    	// only when creating an object.
    	pool = new ChainPool(this);
    	this.grid = grid;
    }

    @Override
    public final Class getBlockClass() {
        return ChainSelection.class;
    }
    
    @Override
    public final Block obtain() {
    	if (tick()) {
    		return (Block) pool.obtain();
    	} else {
    		return null;
    	}
    }

    @Override
    public final void free(Block obj) {
        pool.free(obj);
    }

}
