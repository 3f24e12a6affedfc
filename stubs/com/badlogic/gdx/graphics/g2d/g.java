// Stand-in for libGDX 0.9 BitmapFont.TextBounds (obfuscated name com.badlogic.gdx.graphics.g2d.g).
package com.badlogic.gdx.graphics.g2d;

public class g {
    /** width */
    public float a;
    /** height */
    public float b;
}
