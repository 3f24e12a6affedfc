// Stand-in for libGDX 0.9 ParticleEmitter.ScaledNumericValue (obfuscated name com.badlogic.gdx.graphics.g2d.p).
package com.badlogic.gdx.graphics.g2d;

/**
 * Only the high bounds are held; the scaling timeline of libGDX is absent.
 */
public class p extends s {
    private float highMin;
    private float highMax;

    p() {
    }

    void copy(p other) {
        super.copy(other);
        highMin = other.highMin;
        highMax = other.highMax;
    }

    /** highMin */
    public float b() {
        return highMin;
    }

    /** setHighMin */
    public void b(float value) {
        highMin = value;
    }

    /** highMax */
    public float c() {
        return highMax;
    }

    /** setHighMax */
    public void c(float value) {
        highMax = value;
    }
}
