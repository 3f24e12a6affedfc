// Stand-in for libGDX 0.9 scene2d AnimationAction, a timed action with a target (obfuscated name com.badlogic.gdx.a.a.h).
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.a.a.b.Easing;

public abstract class h extends i {
    /** internal: length in seconds, time run so far, easing (null = linear) */
    protected float duration;
    protected float time;
    protected Easing easing;

    /** target actor */
    public d d() {
        return target;
    }

    /** setInterpolator */
    public h a(Easing easing) {
        this.easing = easing;
        return this;
    }

    @Override
    protected boolean step(float delta) {
        time += delta;
        float t = duration <= 0 ? 1f : Math.min(1f, time / duration);
        if (easing != null) {
            t = easing.apply(t);
        }
        apply(t);
        return time >= duration;
    }

    /** internal: sets the target's values for progress t (0 = start values, 1 = end values) */
    protected void apply(float t) {
    }

    /** internal: copies listener, duration and easing into a fresh copy */
    protected final <T extends h> T copyTimed(T copy) {
        copyBase(copy);
        copy.duration = duration;
        copy.easing = easing;
        return copy;
    }
}
