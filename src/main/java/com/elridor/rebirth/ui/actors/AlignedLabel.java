/*
 * Places one line of text inside a fixed width-by-height box and tracks whether the text's area is
 * being held. loadFont must run before layoutText, setAlpha or drawing, because only it creates
 * font and fontCache. layoutText reads the padding fields and baseOffset when it runs, so a
 * padding setter takes effect only on the next layoutText call. The three overridden (float,
 * float, int) methods share the pressed flag: a sets it from a bounds test and calls c_3.a with
 * this, b clears it and calls c_3.a with null, and c reports it.
 */
package com.elridor.rebirth.ui.actors;

import com.badlogic.gdx.a.a.d;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.g;
import com.badlogic.gdx.graphics.g2d.r;
import com.badlogic.gdx.graphics.g2d.v;
import com.elridor.rebirth.ui.TextureCache;

/**
 * A label that draws text using an own font cache and bitmap font.
 */
public final class AlignedLabel extends d {

    private final Alignment horizontalAlign;
    private final Alignment verticalAlign;

    private com.badlogic.gdx.graphics.g2d.d fontData;
    private c font;

    private v fontCache;
    private int width;
    private int height;

    private boolean pressed;

    private float baseOffset;
    private float leftPadding;
    private float topPadding;
    private float rightPadding;

    /**
     * Constructs a new, empty label aligned to the horizontal given.
     */
    public AlignedLabel(final String name, final int width, final int height, final Alignment horizontalAlign) {
        // Every label built through this public constructor gets TOP vertical alignment.
        this(name, width, height, horizontalAlign, Alignment.TOP);
    }

    private AlignedLabel(final String name,
                         final int width,
                         final int height,
                         final Alignment horizontalAlign,
                         final Alignment verticalAlign) {
        super(name);
        this.width = width;
        this.height = height;
        this.horizontalAlign = horizontalAlign;
        this.verticalAlign = verticalAlign;
    }

    /**
     * Computes x from horizontalAlign and y from verticalAlign, passes both to fontCache, then
     * copies x, y minus layout.b, layout.a and layout.b into the inherited fields that the bounds
     * test later reads.
     */
    public final g layoutText(final String newText) {
        final g layout = fontCache.a(newText, 0);
        final float x;
        switch (horizontalAlign) {
            case RIGHT: {
                // With width 200, layout.a 50 and rightPadding 10, x is 140.
                x = width - layout.a - rightPadding;
                break;
            }

            case CENTER: {
                // width / 2 is integer division, so a width of 101 contributes 50.
                x = width / 2 - layout.a / 2;
                break;
            }

            // LEFT and any other value start the text at leftPadding.
            default: {
                x = leftPadding;
                break;
            }
        }

        final float y;
        switch (verticalAlign) {
            case CENTER: {
                // height / 2 is also integer division; with height 60, layout.b 20, baseOffset 0
                // and topPadding 4, y is 36.
                y = height / 2 + layout.b / 2 + baseOffset - topPadding;
                break;
            }

            case BOTTOM: {
                y = height - layout.b + baseOffset;
                break;
            }

            default: {
                // TOP puts y at height minus topPadding, for example 60 minus 4 gives 56.
                y = height - topPadding;
                break;
            }
        }
        fontCache.a(x, y);
        e_3 = x;
        f = y - layout.b;
        g_2 = layout.a;
        h_2 = layout.b;
        return layout;
    }

    @Override
    protected final void a(final r batch, final float parentAlpha) {
        fontCache.a(batch, n_2.a * parentAlpha);
    }

    public final void loadFont(final String fontName, final String textureName) {
        fontData = TextureCache.getInstance().getTexture(textureName);
        font = new c(com.badlogic.gdx.k.e.b("textures/" + fontName), fontData);
        fontCache = new v(font);
    }

    @Override
    protected final boolean a(final float x, final float y, final int pointer) {
        // Comparisons are strict, so a point exactly on an edge or at 0 does not set the flag.
        pressed = x > 0 && y > 0 && x < g_2
                  && y < h_2;
        if (pressed) {
            c_3.a(this, pointer);
        }
        return pressed;
    }

    public final void setAlpha(final float alpha) {
        font.a(alpha);
    }

    @Override
    protected final boolean b(final float x, final float y, final int pointer) {
        // Without an earlier hit from a, b returns false and leaves c_3 untouched.
        if (!pressed) {
            return false;
        } else {
            c_3.a((d) null, pointer);
            pressed = false;
            return true;
        }
    }

    public final void setTopPadding(float pad) {
        topPadding = pad;
    }

    @Override
    protected final boolean c(final float x, final float y, final int pointer) {
        return pressed;
    }

    public final void setRightPadding(float pad) {
        rightPadding = pad;
    }
}
