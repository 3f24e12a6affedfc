// Stand-in for libGDX 0.9 scene2d ScaleTo action (obfuscated name com.badlogic.gdx.a.a.c.s).
package com.badlogic.gdx.a.a.c;

public class s extends com.badlogic.gdx.a.a.h {
    private float scaleX;
    private float scaleY;
    private float startX;
    private float startY;

    /** scales the target to (scaleX, scaleY) over duration seconds */
    public static s a(float scaleX, float scaleY, float duration) {
        s action = new s();
        action.scaleX = scaleX;
        action.scaleY = scaleY;
        action.duration = duration;
        return action;
    }

    @Override
    protected void begin() {
        startX = target.k_2;
        startY = target.l_2;
    }

    @Override
    protected void apply(float t) {
        target.k_2 = startX + (scaleX - startX) * t;
        target.l_2 = startY + (scaleY - startY) * t;
    }

    @Override
    public com.badlogic.gdx.a.a.i c() {
        return copyTimed(a(scaleX, scaleY, duration));
    }
}
