// Stand-in for libGDX 0.9 scene2d accelerate interpolator (obfuscated name com.badlogic.gdx.a.a.b.e).
package com.badlogic.gdx.a.a.b;

public class e implements Easing {
    private final float factor;

    private e(float factor) {
        this.factor = factor;
    }

    public static e a() {
        return new e(1f);
    }

    public static e b(float factor) {
        return new e(factor);
    }

    public float apply(float t) {
        return (float) Math.pow(t, 2 * factor);
    }
}
