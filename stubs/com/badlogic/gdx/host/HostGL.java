// Stand-in for the libGDX GL interfaces (unnamed backend types, reached as com.badlogic.gdx.k.f
// and k.g): every call does nothing.
package com.badlogic.gdx.host;

import java.nio.Buffer;

public final class HostGL {
    HostGL() {
    }

    public void glTexImage2D(int target, int level, int internalFormat, int width, int height, int border,
                             int format, int type, Buffer pixels) {
    }

    public void glClearColor(float red, float green, float blue, float alpha) {
    }

    public void glClear(int mask) {
    }
}
