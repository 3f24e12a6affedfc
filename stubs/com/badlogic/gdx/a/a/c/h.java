// Stand-in for libGDX 0.9 scene2d Sequence action (obfuscated name com.badlogic.gdx.a.a.c.h).
package com.badlogic.gdx.a.a.c;

import com.badlogic.gdx.a.a.i;

import java.util.ArrayList;
import java.util.Collections;

public class h extends com.badlogic.gdx.a.a.h {
    private final ArrayList actions = new ArrayList();
    private int index;

    /** runs the actions one after the other */
    public static h a(i... list) {
        h sequence = new h();
        Collections.addAll(sequence.actions, list);
        return sequence;
    }

    @Override
    public void setTarget(com.badlogic.gdx.a.a.d actor) {
        super.setTarget(actor);
        com.badlogic.gdx.a.a.f.setTargets(actions, actor);
    }

    /** the next action starts in the same step as the previous one finishes */
    @Override
    protected boolean step(float delta) {
        while (index < actions.size()) {
            i current = (i) actions.get(index);
            current.act(delta);
            if (!current.isDone()) {
                return false;
            }
            index++;
            delta = 0;
        }
        return true;
    }

    @Override
    public i c() {
        return copyTimed(a(com.badlogic.gdx.a.a.f.copies(actions)));
    }
}
