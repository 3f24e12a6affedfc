// Stand-in for libGDX 0.9 audio Sound (obfuscated name com.badlogic.gdx.b.a_2).
package com.badlogic.gdx.b;

public interface a_2 {
    /** play */
    void a();

    /** volume of the sound just played */
    void a(float volume);

    /** dispose */
    void b();
}
