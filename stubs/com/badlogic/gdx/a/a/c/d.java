// Stand-in for libGDX 0.9 scene2d Forever action (obfuscated name com.badlogic.gdx.a.a.c.d).
package com.badlogic.gdx.a.a.c;

import com.badlogic.gdx.a.a.i;

public class d extends com.badlogic.gdx.a.a.e {
    private i template;

    /** repeats action endlessly: each time it finishes, a fresh copy starts on the next step */
    public static d a(i action) {
        d forever = new d();
        forever.template = action;
        forever.action = action;
        return forever;
    }

    @Override
    protected boolean step(float delta) {
        if (action.isDone()) {
            action = template.c();
            action.setTarget(target);
        }
        action.act(delta);
        return false;
    }

    @Override
    public i c() {
        return copyBase(a(template.c()));
    }
}
