// Stand-in for libGDX 0.9 scene2d two-float timed action, taken as RotateBy (obfuscated name com.badlogic.gdx.a.a.c.u).
// The game only uses u.a(0, 0): a zero-length action that carries a completion listener.
package com.badlogic.gdx.a.a.c;

public class u extends com.badlogic.gdx.a.a.h {
    private float rotation;
    private float start;

    /** rotates the target by rotation degrees over duration seconds */
    public static u a(float rotation, float duration) {
        u action = new u();
        action.rotation = rotation;
        action.duration = duration;
        return action;
    }

    @Override
    protected void begin() {
        start = target.m_2;
    }

    @Override
    protected void apply(float t) {
        if (rotation != 0) {
            target.m_2 = start + rotation * t;
        }
    }

    @Override
    public com.badlogic.gdx.a.a.i c() {
        return copyTimed(a(rotation, duration));
    }
}
