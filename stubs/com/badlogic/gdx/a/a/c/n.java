// Stand-in for libGDX 0.9 scene2d FadeIn action (obfuscated name com.badlogic.gdx.a.a.c.n).
package com.badlogic.gdx.a.a.c;

public class n extends x {

    /** fades the target's alpha n_2.a to 1 over duration seconds */
    public static n b(float duration) {
        n action = new n();
        action.alpha = 1f;
        action.duration = duration;
        return action;
    }

    @Override
    public com.badlogic.gdx.a.a.i c() {
        return copyTimed(b(duration));
    }
}
