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
        for (int n = 0; n < actions.size(); n++) {
            ((i) actions.get(n)).setTarget(actor);
        }
    }
}
