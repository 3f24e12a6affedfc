// Stand-in for libGDX 0.9 scene2d MoveBy action (obfuscated name com.badlogic.gdx.a.a.c.v).
// MoveTo (c.q) with its (x, y) taken as an offset from where the target starts.
package com.badlogic.gdx.a.a.c;

public class v extends q {
    /** moves the target by (dx, dy) over duration seconds */
    public static v a(float dx, float dy, float duration) {
        return set(new v(), dx, dy, duration);
    }

    @Override
    protected void apply(float t) {
        target.e_3 = startX + x * t;
        target.f = startY + y * t;
    }

    @Override
    public com.badlogic.gdx.a.a.i c() {
        return copyTimed(a(x, y, duration));
    }
}
