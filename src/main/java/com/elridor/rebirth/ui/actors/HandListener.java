package com.elridor.rebirth.ui.actors;

import com.badlogic.gdx.a.a.c_2;
import com.badlogic.gdx.a.a.i;

final class HandListener implements c_2 {

    /**
     * This is overwritten before each move. The value set last is the one lockAt receives.
     */
    private int pointer;

    private HandActor hand;

    HandListener(final HandActor hand) {
        this.hand = hand;
    }

    public final void setPointer(final int pointer) {
        this.pointer = pointer;
    }

    /**
     * Locks the hand's model at the row stored by setPointer.
     */
    @Override
    public final void a(final i event) {
        hand.model.lockAt(pointer);
    }

}
