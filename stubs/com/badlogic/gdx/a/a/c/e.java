// Stand-in for libGDX 0.9 scene2d Remove action (obfuscated name com.badlogic.gdx.a.a.c.e).
package com.badlogic.gdx.a.a.c;

import com.badlogic.gdx.a.a.i;

public class e extends i {
    /** removes the target from its parent */
    public static e d() {
        return new e();
    }

    @Override
    protected boolean step(float delta) {
        if (target.c_3 != null) {
            target.c_3.c(target);
        }
        return true;
    }

    @Override
    public i c() {
        return copyBase(d());
    }
}
