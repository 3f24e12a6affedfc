// Stand-in for the libGDX graphics module (unnamed backend type, reached as com.badlogic.gdx.k.b).
package com.badlogic.gdx.host;

public final class HostGraphics {
    /** every frame advances the game by exactly this many seconds */
    static final float DELTA = 1f / 60f;

    private final int width;
    private final int height;

    HostGraphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** screen width */
    public int c() {
        return width;
    }

    /** screen height */
    public int d() {
        return height;
    }

    /** delta time in seconds */
    public float e() {
        // This is a fixed value, not the measured frame time that libGDX reports.
        return DELTA;
    }
}
