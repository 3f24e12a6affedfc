// Stand-in for libGDX 0.9 scene2d Parallel action (obfuscated name com.badlogic.gdx.a.a.c.w).
package com.badlogic.gdx.a.a.c;

import com.badlogic.gdx.a.a.i;

import java.util.Collections;

public class w extends com.badlogic.gdx.a.a.f {
    /** runs the actions together; done when all are done */
    public static w a(i... list) {
        w parallel = new w();
        Collections.addAll(parallel.actions, list);
        return parallel;
    }

    @Override
    protected boolean step(float delta) {
        boolean all = true;
        for (int n = 0; n < actions.size(); n++) {
            i action = (i) actions.get(n);
            action.act(delta);
            all &= action.isDone();
        }
        return all;
    }

    @Override
    public i c() {
        return copyBase(a(copies(actions)));
    }
}
