// Stand-in for libGDX 0.9 audio Music (obfuscated name com.badlogic.gdx.b.b).
package com.badlogic.gdx.b;

public interface b {
    /** play */
    void a();

    /** setVolume */
    void a(float volume);

    /** stop */
    void b();

    /** isPlaying */
    boolean c();

    /** setLooping(true) */
    void d();

    /** dispose */
    void e();
}
