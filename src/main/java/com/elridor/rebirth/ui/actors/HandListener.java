package com.elridor.rebirth.ui.actors;

import com.badlogic.gdx.a.a.c_2;
import com.badlogic.gdx.a.a.i;

final class HandListener implements c_2 {

    /**
     * This is overwritten before each move. The value set last is the one lockAt receives.
     */
    private int row;

    private HandActor hand;

    HandListener(final HandActor hand) {
        this.hand = hand;
    }

    public final void setRow(final int row) {
        this.row = row;
    }

    /**
     * Locks the hand's model at the row stored by setRow.
     */
    @Override
    public final void a(final i event) {
        hand.model.lockAt(row);
    }

}
