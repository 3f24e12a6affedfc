// Stand-in for the libGDX audio module (unnamed backend type, reached as com.badlogic.gdx.k.c).
package com.badlogic.gdx.host;

public final class HostAudio {
    HostAudio() {
    }

    /** newSound */
    public com.badlogic.gdx.b.a_2 a(HostFile file) {
        return new HostSound(file.path);
    }

    /** newMusic */
    public com.badlogic.gdx.b.b b(HostFile file) {
        return new HostMusic(file.path);
    }
}
