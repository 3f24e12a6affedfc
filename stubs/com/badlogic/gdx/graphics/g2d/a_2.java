// Stand-in for libGDX 0.9 ParticleEmitter (obfuscated name com.badlogic.gdx.graphics.g2d.a_2).
// No particles: it holds its values and counts time until its duration is over.
package com.badlogic.gdx.graphics.g2d;

/**
 * setPosition has an empty body here, whereas libGDX's ParticleEmitter moves the point that
 * particles spawn from.
 */
public class a_2 {
    final String name;
    /** duration in milliseconds */
    float duration = 1000f;
    /** a continuous emitter never completes */
    boolean continuous;
    /** time since start in seconds */
    float elapsed;
    private final p valueC = new p();
    private final p valueD = new p();
    private final s valueE = new s();
    private final s valueF = new s();
    private final s valueG = new s();
    private final s valueH = new s();
    private final s valueI = new s();
    private final s valueJ = new s();

    a_2(String name) {
        this.name = name;
    }

    a_2(a_2 other) {
        this(other.name);
        duration = other.duration;
        continuous = other.continuous;
        valueC.copy(other.valueC);
        valueD.copy(other.valueD);
        valueE.copy(other.valueE);
        valueF.copy(other.valueF);
        valueG.copy(other.valueG);
        valueH.copy(other.valueH);
        valueI.copy(other.valueI);
        valueJ.copy(other.valueJ);
    }

    boolean complete() {
        return !continuous && elapsed * 1000f >= duration;
    }

    /** setPosition */
    public void a(float x, float y) {
    }

    /** reset: start over */
    public void o() {
        elapsed = 0;
    }

    public p c() {
        return valueC;
    }

    public p d() {
        return valueD;
    }

    public s e() {
        return valueE;
    }

    public s f() {
        return valueF;
    }

    public s g() {
        return valueG;
    }

    public s h() {
        return valueH;
    }

    /** spawn width */
    public s i() {
        return valueI;
    }

    public s j() {
        return valueJ;
    }
}
