// Stand-in for libGDX 0.9 scene2d FadeIn action (obfuscated name com.badlogic.gdx.a.a.c.n).
package com.badlogic.gdx.a.a.c;

public class n extends com.badlogic.gdx.a.a.h {
    private float start;

    /** fades the target's alpha n_2.e to 1 over duration seconds */
    public static n b(float duration) {
        n action = new n();
        action.duration = duration;
        return action;
    }

    @Override
    protected void begin() {
        start = target.n_2.e;
    }

    @Override
    protected void apply(float t) {
        target.n_2.e = start + (1f - start) * t;
    }

    @Override
    public com.badlogic.gdx.a.a.i c() {
        return copyTimed(b(duration));
    }
}
