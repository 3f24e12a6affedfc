// Stand-in for libGDX 0.9 scene2d MoveTo action (obfuscated name com.badlogic.gdx.a.a.c.q).
package com.badlogic.gdx.a.a.c;

public class q extends com.badlogic.gdx.a.a.h {
    private float x;
    private float y;
    private float startX;
    private float startY;

    /** moves the target to (x, y) over duration seconds */
    public static q a(float x, float y, float duration) {
        q action = new q();
        action.x = x;
        action.y = y;
        action.duration = duration;
        return action;
    }

    @Override
    protected void begin() {
        startX = target.e_3;
        startY = target.f;
    }

    @Override
    protected void apply(float t) {
        target.e_3 = startX + (x - startX) * t;
        target.f = startY + (y - startY) * t;
    }

    @Override
    public com.badlogic.gdx.a.a.i c() {
        return copyTimed(a(x, y, duration));
    }
}
