/*
 * An event listener that calls d(true) on the SettingsDialog it was built with, whatever the
 * event.
 */
package com.elridor.rebirth.ui.actors;

final class ReleaseListener implements com.badlogic.gdx.a.a.c_2 {
    private SettingsDialog owner;

    ReleaseListener(final SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void a(final com.badlogic.gdx.a.a.i event) {
        this.owner.d(true);
    }
}
