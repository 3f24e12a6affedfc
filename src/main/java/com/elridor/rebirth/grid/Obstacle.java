/*
 * A plain Block whose expiry check defers entirely to Block.
 */
package com.elridor.rebirth.grid;

import com.elridor.rebirth.board.Block;

public class Obstacle extends Block {

    @Override
    public final boolean isExpired() {
	return super.isExpired();
    }

}
