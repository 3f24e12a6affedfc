// Stand-in for libGDX 0.9 scene2d FadeTo action (obfuscated name com.badlogic.gdx.a.a.c.x).
package com.badlogic.gdx.a.a.c;

public class x extends com.badlogic.gdx.a.a.h {
    float alpha;
    private float start;

    /** fades the target's alpha n_2.a to alpha over duration seconds */
    public static x a(float alpha, float duration) {
        x action = new x();
        action.alpha = alpha;
        action.duration = duration;
        return action;
    }

    @Override
    protected void begin() {
        start = target.n_2.a;
    }

    @Override
    protected void apply(float t) {
        target.n_2.a = start + (alpha - start) * t;
    }

    @Override
    public com.badlogic.gdx.a.a.i c() {
        return copyTimed(a(alpha, duration));
    }
}
