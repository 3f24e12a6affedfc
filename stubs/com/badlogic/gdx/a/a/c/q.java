// Stand-in for libGDX 0.9 scene2d MoveTo action (obfuscated name com.badlogic.gdx.a.a.c.q).
package com.badlogic.gdx.a.a.c;

public class q extends com.badlogic.gdx.a.a.h {
    /** internal: the end point (the offset, for MoveBy c.v) and where the target started */
    float x;
    float y;
    float startX;
    float startY;

    /** moves the target to (x, y) over duration seconds */
    public static q a(float x, float y, float duration) {
        return set(new q(), x, y, duration);
    }

    /** internal: sets a new action's values */
    static <T extends q> T set(T action, float x, float y, float duration) {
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
