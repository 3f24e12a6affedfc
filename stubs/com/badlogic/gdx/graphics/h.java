// Stand-in for libGDX 0.9 Texture.TextureFilter (obfuscated name com.badlogic.gdx.graphics.h).
package com.badlogic.gdx.graphics;

public enum h {
    Nearest,
    Linear
}
