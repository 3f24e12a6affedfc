// Stand-in for libGDX 0.9 scene2d actors.Label (obfuscated name com.badlogic.gdx.a.a.a.a_2).
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.g;
import com.badlogic.gdx.graphics.g2d.r;
import com.badlogic.gdx.graphics.g2d.v;

public class a_2 extends com.badlogic.gdx.a.a.d {
    /** text bounds */
    public g a;

    private final v cache;

    public a_2(String name, c font, String text) {
        super(name);
        this.cache = new v(font);
        a(text);
    }

    /** setText: bounds and size follow the text */
    public void a(String text) {
        a = cache.a(text == null ? "" : text, 0);
        g_2 = a.a;
        h_2 = a.b;
    }

    /** draws the text with its top-left corner at the label's local (0, h_2), in stage coordinates */
    @Override
    protected void a(r batch, float parentAlpha) {
        float[] xy = {0, h_2};
        toStageCoordinates(xy);
        cache.a(xy[0] - batch.offsetX, xy[1] - batch.offsetY);
        cache.a(batch, n_2.a * parentAlpha);
    }
}
