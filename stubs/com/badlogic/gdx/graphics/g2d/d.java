// Stand-in for libGDX 0.9 Sprite (obfuscated name com.badlogic.gdx.graphics.g2d.d).
// Holds its size and y; drawing does nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.b;

public class d extends h {
    private float y;
    private float width;
    private float height;

    /** a sprite over the whole texture, sized like it */
    public d(b texture) {
        a(texture);
        a(0, 0, texture.b(), texture.c());
        a(texture.b(), texture.c());
    }

    /** width */
    public float c() {
        return width;
    }

    /** height */
    public float d() {
        return height;
    }

    /** y */
    public float b() {
        return y;
    }

    /** setPosition */
    public void b(float x, float y) {
        // This stub ignores x and keeps only y, unlike libGDX Sprite, which stores both
        // coordinates.
        this.y = y;
    }

    /** setSize */
    public void a(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** setOrigin */
    public void d(float originX, float originY) {
    }

    /** setScale */
    public void b(float scale) {
    }

    /** draw with alpha modulation: nothing to do */
    public void a(r batch, float alpha) {
    }
}
