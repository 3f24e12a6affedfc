// Stand-in for libGDX 0.9 scene2d CompositeAction (obfuscated name com.badlogic.gdx.a.a.f).
package com.badlogic.gdx.a.a;

import java.util.ArrayList;

public abstract class f extends i {
    /** internal: child actions */
    protected final ArrayList actions = new ArrayList();

    /** child actions */
    public ArrayList d() {
        return actions;
    }

    @Override
    public void setTarget(d actor) {
        super.setTarget(actor);
        setTargets(actions, actor);
    }

    /** internal: gives each action the target (also for Sequence, c.h) */
    public static void setTargets(ArrayList actions, d actor) {
        for (int n = 0; n < actions.size(); n++) {
            ((i) actions.get(n)).setTarget(actor);
        }
    }

    /** internal: a copy of each action (also for Sequence, c.h) */
    public static i[] copies(ArrayList actions) {
        i[] copies = new i[actions.size()];
        for (int n = 0; n < copies.length; n++) {
            copies[n] = ((i) actions.get(n)).c();
        }
        return copies;
    }
}
