/*
 * Pools TargetListener objects, each built with this pool and the board passed in, so freed
 * listeners can be reused instead of reallocated.
 */
package com.elridor.rebirth.ui.actors;

import com.badlogic.gdx.utils.Pool;
import com.elridor.rebirth.board.Board;

public final class ActorPool extends Pool {

    private final Board actorSource;

    public ActorPool(final Board actorSource) {
        // Starts the pool with room for 32 entries.
        super(32);
        this.actorSource = actorSource;
    }

    @Override
    protected final Object newObject() {
        return new TargetListener(this, actorSource);
    }
}
