// Stand-in for libGDX 0.9 scene2d OnActionCompleted (obfuscated name com.badlogic.gdx.a.a.c_2).
package com.badlogic.gdx.a.a;

public interface c_2 {
    /** called once when the action has finished */
    void a(i action);
}
