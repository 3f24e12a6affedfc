// Stand-in for libGDX 0.9 scene2d MoveBy action (obfuscated name com.badlogic.gdx.a.a.c.v).
package com.badlogic.gdx.a.a.c;

public class v extends com.badlogic.gdx.a.a.h {
    private float dx;
    private float dy;
    private float startX;
    private float startY;

    /** moves the target by (dx, dy) over duration seconds */
    public static v a(float dx, float dy, float duration) {
        v action = new v();
        action.dx = dx;
        action.dy = dy;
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
        target.e_3 = startX + dx * t;
        target.f = startY + dy * t;
    }

    @Override
    public com.badlogic.gdx.a.a.i c() {
        return copyTimed(a(dx, dy, duration));
    }
}
