/*
 * An event listener held by an ActorPool that settles a block on the board at a stored cell. The
 * caller sets the cell with setPosition before the event fires. On the event, the listener calls
 * settleBlock with those values and frees itself.
 */
package com.elridor.rebirth.ui.actors;

import com.elridor.rebirth.board.Board;

final class TargetListener implements com.badlogic.gdx.a.a.c_2 {
    private final ActorPool pool;
    private final Board target;
    private int pendingX;
    private int pendingY;

    public TargetListener(final ActorPool pool, final Board target) {
        this.pool = pool;
        this.target = target;
    }

    /**
     * The stored cell is not cleared here after the event, so it must be set before each use.
     */
    public final void setPosition(final int pendingX, final int pendingY) {
        this.pendingX = pendingX;
        this.pendingY = pendingY;
    }

    @Override
    public final void a(final com.badlogic.gdx.a.a.i event) {
        this.target.settleBlock(this.pendingX, this.pendingY);
        // Passes itself back to pool after settling.
        this.pool.free(this);
    }
}
