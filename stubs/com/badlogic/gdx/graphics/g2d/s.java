// Stand-in for libGDX 0.9 ParticleEmitter.RangedNumericValue (obfuscated name com.badlogic.gdx.graphics.g2d.s).
package com.badlogic.gdx.graphics.g2d;

/**
 * Only the low bounds are held; the active flag of libGDX is absent.
 */
public class s {
    private float lowMin;
    private float lowMax;

    s() {
    }

    void copy(s other) {
        lowMin = other.lowMin;
        lowMax = other.lowMax;
    }

    /** setLow: both low bounds */
    public void a(float value) {
        lowMin = value;
        lowMax = value;
    }

    /** lowMin */
    public float f() {
        return lowMin;
    }

    /** setLowMin */
    public void e(float value) {
        lowMin = value;
    }

    /** lowMax */
    public float g() {
        return lowMax;
    }

    /** setLowMax */
    public void f(float value) {
        lowMax = value;
    }
}
