// Stand-in for libGDX 0.9 TextureRegion (obfuscated name com.badlogic.gdx.graphics.g2d.h).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.b;

public class h {
    private b texture;
    private float u;
    private float v;
    private float u2;
    private float v2;

    public h() {
    }

    /** setTexture */
    public void a(b texture) {
        this.texture = texture;
    }

    /** getTexture */
    public b g() {
        return texture;
    }

    /** u */
    public float h() {
        return u;
    }

    /** v */
    public float i() {
        return v;
    }

    /** u2 */
    public float j() {
        return u2;
    }

    /** v2 */
    public float k() {
        return v2;
    }

    /** setRegion by texture coordinates */
    public void c(float u, float v, float u2, float v2) {
        this.u = u;
        this.v = v;
        this.u2 = u2;
        this.v2 = v2;
    }

    /** setRegion in pixels of the texture */
    public void a(int x, int y, int width, int height) {
        // With no texture, this stub divides by 1 and so stores the pixels as coordinates, where
        // libGDX would throw on a null texture.
        float texWidth = texture != null ? texture.b() : 1f;
        float texHeight = texture != null ? texture.c() : 1f;
        c(x / texWidth, y / texHeight, (x + width) / texWidth, (y + height) / texHeight);
    }

    /** flip */
    public void a(boolean flipX, boolean flipY) {
        if (flipX) {
            float t = u;
            u = u2;
            u2 = t;
        }
        if (flipY) {
            float t = v;
            v = v2;
            v2 = t;
        }
    }
}
