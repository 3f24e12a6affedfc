/*
 * A text label that acts as a button. Touch down inside g_2 by h_2 sets pressed and passes this
 * actor and the pointer to c_3.a. The matching touch up hands null to c_3.a and runs the listener
 * if one is set. It has no enabled state, so every completed press fires the callback.
 */
package com.elridor.rebirth.ui.actors;

import com.badlogic.gdx.graphics.g2d.c;
import com.elridor.rebirth.ui.Callback;

public final class PressButton extends com.badlogic.gdx.a.a.a.a_2 {
    private Callback listener;
    private final c region;
    private boolean pressed;

    public PressButton(final String name, final c region, final String text) {
        super(name, region, text);
        this.region = region;
    }

    public final void setListener(final Callback callback) {
        this.listener = callback;
    }

    @Override
    protected final boolean a(final float x, final float y, final int pointer) {
        // Edges are excluded: x or y equal to 0, g_2 or h_2 is not a press.
        this.pressed = (x > 0.0f && y > 0.0f && x < this.g_2 && y < this.h_2);

        if (this.pressed) {
            c_3.a(this, pointer);
        }

        return this.pressed;
    }

    @Override
    protected final boolean b(final float x, final float y, final int pointer) {
        // A release that does not follow an in-bounds press is ignored and returns false.
        if (!this.pressed) {
            return false;
        }
        c_3.a((com.badlogic.gdx.a.a.d) null, pointer);
        this.pressed = false;

        if (this.listener != null) {
            this.listener.execute();
        }

        return true;
    }

    @Override
    protected final boolean c(final float x, final float y, final int pointer) {
        return this.pressed;
    }

    public final c getRegion() {
        return this.region;
    }
}
