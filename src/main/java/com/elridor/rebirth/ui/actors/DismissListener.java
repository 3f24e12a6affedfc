/*
 * An event listener that calls d(true) on the PopupDialog it was built with, whatever the event.
 */
package com.elridor.rebirth.ui.actors;

final class DismissListener implements com.badlogic.gdx.a.a.c_2 {

    private PopupDialog owner;

    DismissListener(final PopupDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void a(final com.badlogic.gdx.a.a.i event) {
        this.owner.d(true);
    }
}
