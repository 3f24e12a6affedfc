// Stand-in for libGDX 0.9 scene2d single-action wrapper, base of Delay and Forever (obfuscated name com.badlogic.gdx.a.a.e).
package com.badlogic.gdx.a.a;

public abstract class e extends i {
    /** internal: the wrapped action */
    protected i action;

    /** wrapped action */
    public i d() {
        return action;
    }

    @Override
    public void setTarget(d actor) {
        super.setTarget(actor);
        if (action != null) {
            action.setTarget(actor);
        }
    }
}
