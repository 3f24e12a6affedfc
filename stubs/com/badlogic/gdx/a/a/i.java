// Stand-in for libGDX 0.9 scene2d Action (obfuscated name com.badlogic.gdx.a.a.i).
package com.badlogic.gdx.a.a;

public abstract class i {
    /** internal: the actor the action runs on */
    protected d target;
    /** internal: completion listener */
    protected c_2 listener;
    private boolean started;
    private boolean done;

    /** setCompletionListener (null removes) */
    public i a(c_2 listener) {
        this.listener = listener;
        return this;
    }

    /** copy: a fresh, independent action with the same settings and listener */
    public abstract i c();

    /** internal: sets the target (composites pass it on) */
    public void setTarget(d actor) {
        this.target = actor;
    }

    /** internal: true once finished */
    public final boolean isDone() {
        return done;
    }

    /** internal: advances the action; the first call captures start values; fires the listener once on finish */
    public final void act(float delta) {
        if (done) {
            return;
        }
        if (!started) {
            started = true;
            begin();
        }
        if (step(delta)) {
            done = true;
            if (listener != null) {
                listener.a(this);
            }
        }
    }

    /** internal: captures start values (first run) */
    protected void begin() {
    }

    /** internal: advances by delta; true when finished */
    protected abstract boolean step(float delta);

    /** internal: copies the listener into a fresh copy */
    protected final <T extends i> T copyBase(T copy) {
        copy.listener = listener;
        return copy;
    }
}
