// Stand-in for libGDX 0.9 scene2d two-float timed action, taken as RotateBy (obfuscated name com.badlogic.gdx.a.a.c.u).
// The game only uses u.a(0, 0): a zero-length action that carries a completion listener.
package com.badlogic.gdx.a.a.c;

public class u extends com.badlogic.gdx.a.a.h {
    private float rotation;

    /** an action of duration seconds; the rotation is kept for copies, never applied */
    public static u a(float rotation, float duration) {
        u action = new u();
        action.rotation = rotation;
        action.duration = duration;
        return action;
    }

    @Override
    public com.badlogic.gdx.a.a.i c() {
        return copyTimed(a(rotation, duration));
    }
}
