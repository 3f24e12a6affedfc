// Stand-in for libGDX 0.9 ApplicationListener (obfuscated name com.badlogic.gdx.e).
package com.badlogic.gdx;

/**
 * Only create, render and dispose are declared here; libGDX's ApplicationListener also has resize,
 * pause and resume.
 */
public interface e {
    /** create */
    void a();

    /** render, once per frame */
    void b();

    /** dispose */
    void c();
}
