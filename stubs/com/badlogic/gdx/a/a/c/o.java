// Stand-in for libGDX 0.9 scene2d FadeOut action (obfuscated name com.badlogic.gdx.a.a.c.o).
package com.badlogic.gdx.a.a.c;

public class o extends x {

    /** fades the target's alpha n_2.a to 0 over duration seconds */
    public static o b(float duration) {
        o action = new o();
        action.duration = duration;
        return action;
    }

    @Override
    public com.badlogic.gdx.a.a.i c() {
        return copyTimed(b(duration));
    }
}
