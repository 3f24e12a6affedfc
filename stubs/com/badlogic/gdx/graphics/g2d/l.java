// Stand-in for libGDX 0.9 BitmapFont.HAlignment (obfuscated name com.badlogic.gdx.graphics.g2d.l).
package com.badlogic.gdx.graphics.g2d;

public enum l {
    LEFT,
    CENTER,
    RIGHT
}
