// Stand-in for libGDX 0.9 scene2d accelerate-decelerate interpolator (obfuscated name com.badlogic.gdx.a.a.b.a_2).
package com.badlogic.gdx.a.a.b;

public class a_2 implements Easing {
    public static a_2 a() {
        return new a_2();
    }

    public float apply(float t) {
        return (float) (Math.cos((t + 1) * Math.PI) / 2 + 0.5);
    }
}
