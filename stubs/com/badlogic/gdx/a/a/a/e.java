// Stand-in for libGDX 0.9 scene2d actors.Image (obfuscated name com.badlogic.gdx.a.a.a.e).
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.r;

public class e extends com.badlogic.gdx.a.a.d {
    /** region */
    public h a;

    /** image of a region; a Sprite gives its size, the origin is the centre */
    public e(String name, h region) {
        super(name);
        this.a = region;
        if (region instanceof com.badlogic.gdx.graphics.g2d.d) {
            com.badlogic.gdx.graphics.g2d.d sprite = (com.badlogic.gdx.graphics.g2d.d) region;
            g_2 = sprite.c();
            h_2 = sprite.d();
            i = g_2 / 2;
            j_2 = h_2 / 2;
        }
    }

    /** image of a whole texture (sized by the caller) */
    public e(String name, com.badlogic.gdx.graphics.b texture) {
        // Size and origin stay zero, unlike libGDX Image, sized by the texture.
        super(name);
        this.a = new h();
        this.a.a(texture);
    }

    @Override
    protected void a(r batch, float parentAlpha) {
        if (a == null) {
            return;
        }
        // Colour and parentAlpha go unused, unlike libGDX Image.
        batch.a(a, e_3, f, i, j_2, g_2, h_2, k_2, l_2, m_2);
    }

    /** a touch on the image is taken (so images under it, and what lies behind, do not get it) */
    @Override
    protected boolean a(float x, float y, int pointer) {
        return x >= 0 && y >= 0 && x < g_2 && y < h_2;
    }
}
