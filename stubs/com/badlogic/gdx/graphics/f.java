// Stand-in for libGDX 0.9 Color (obfuscated name com.badlogic.gdx.graphics.f); only alpha is used.
package com.badlogic.gdx.graphics;

public class f {
    /** alpha, 0..1 */
    public float e = 1f;

    public f() {
    }
}
