// Stand-in for libGDX 0.9 Pixmap (obfuscated name com.badlogic.gdx.graphics.p).
// Holds a real RGBA buffer; drawing into it does nothing.
package com.badlogic.gdx.graphics;

import java.nio.ByteBuffer;

public class p {
    private final int width;
    private final int height;
    private final ByteBuffer pixels;

    public p(int width, int height, Pixmap.Format format) {
        this.width = width;
        this.height = height;
        // ByteBuffer.allocate zeroes the pixels, and since setColor and fillRectangle do nothing
        // here, unlike libGDX, they stay zero.
        this.pixels = ByteBuffer.allocate(width * height * 4);
    }

    /** blending/fill setup before drawing */
    public void a() {
    }

    /** setColor */
    public void a(float r, float g, float b, float a) {
    }

    /** fillRectangle */
    public void a(int x, int y, int w, int h) {
    }

    /** width */
    public int b() {
        return width;
    }

    /** height */
    public int c() {
        return height;
    }

    /** pixels, width × height × 4 bytes */
    public ByteBuffer h() {
        return pixels;
    }
}
