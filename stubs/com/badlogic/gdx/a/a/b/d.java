// Stand-in for libGDX 0.9 scene2d decelerate interpolator (obfuscated name com.badlogic.gdx.a.a.b.d).
package com.badlogic.gdx.a.a.b;

/**
 * Eases t as 1 - (1 - t)^(2 × factor).
 */
public class d implements Easing {
    private final float factor;

    private d(float factor) {
        this.factor = factor;
    }

    public static d a() {
        return new d(1f);
    }

    public static d b(float factor) {
        return new d(factor);
    }

    public float apply(float t) {
        return (float) (1 - Math.pow(1 - t, 2 * factor));
    }
}
