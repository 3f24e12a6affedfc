// Stand-in for the libGDX input module (unnamed backend type, reached as com.badlogic.gdx.k.d).
package com.badlogic.gdx.host;

import com.badlogic.gdx.j;

public final class HostInput {
    /** where the host delivers input; null drops it */
    j processor;

    HostInput() {
    }

    /** setInputProcessor */
    public void a(j processor) {
        this.processor = processor;
    }

    /** setCatchBackKey(true): the host has no system back key to catch */
    public void a() {
    }
}
