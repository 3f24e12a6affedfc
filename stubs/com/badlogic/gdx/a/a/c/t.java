// Stand-in for libGDX 0.9 scene2d Delay action (obfuscated name com.badlogic.gdx.a.a.c.t).
package com.badlogic.gdx.a.a.c;

import com.badlogic.gdx.a.a.i;

public class t extends com.badlogic.gdx.a.a.e {
    private float delay;
    private float waited;

    /** waits delay seconds, then runs action; done when action is done */
    public static t a(i action, float delay) {
        t wrapper = new t();
        wrapper.action = action;
        wrapper.delay = delay;
        return wrapper;
    }

    @Override
    protected boolean step(float delta) {
        if (waited < delay) {
            waited += delta;
            if (waited < delay) {
                return false;
            }
            delta = waited - delay;
        }
        action.act(delta);
        return action.isDone();
    }

    @Override
    public i c() {
        return copyBase(a(action.c(), delay));
    }
}
