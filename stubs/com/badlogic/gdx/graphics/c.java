// Stand-in for libGDX 0.9 Pixmap.Format (obfuscated name com.badlogic.gdx.graphics.c).
package com.badlogic.gdx.graphics;

public enum c {
    RGBA8888
}
