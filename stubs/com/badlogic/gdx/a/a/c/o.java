// Stand-in for libGDX 0.9 scene2d FadeOut action (obfuscated name com.badlogic.gdx.a.a.c.o).
package com.badlogic.gdx.a.a.c;

public class o extends com.badlogic.gdx.a.a.h {
    private float start;

    /** fades the target's alpha n_2.e to 0 over duration seconds */
    public static o b(float duration) {
        o action = new o();
        action.duration = duration;
        return action;
    }

    @Override
    protected void begin() {
        start = target.n_2.e;
    }

    @Override
    protected void apply(float t) {
        target.n_2.e = start - start * t;
    }

    @Override
    public com.badlogic.gdx.a.a.i c() {
        return copyTimed(b(duration));
    }
}
