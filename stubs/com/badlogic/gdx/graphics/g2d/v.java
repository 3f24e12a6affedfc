// Stand-in for libGDX 0.9 BitmapFontCache (obfuscated name com.badlogic.gdx.graphics.g2d.v).
// Measures text with its font; drawing records the text on the batch's per-frame list.
package com.badlogic.gdx.graphics.g2d;

public class v {
    private final c font;
    private final g bounds = new g();
    private String text = "";
    private float x;
    private float y;

    public v(c font) {
        this.font = font;
    }

    /** setText: width = sum of glyph advances × scale, height = cap height × scale */
    public g a(CharSequence text, float x) {
        this.text = text.toString();
        this.x = x;
        float width = 0;
        // The width sums advances with no kerning, unlike libGDX, and characters without a glyph
        // add nothing.
        for (int i = 0; i < this.text.length(); i++) {
            Integer advance = font.advances.get((int) this.text.charAt(i));
            if (advance != null) {
                width += advance;
            }
        }
        bounds.a = width * font.scale;
        bounds.b = font.capHeight * font.scale;
        return bounds;
    }

    /** setPosition; y is the top of the text */
    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** draw: records the text at the batch offset plus its position */
    public void a(r batch, float alpha) {
        if (alpha > 0 && !text.isEmpty()) {
            r.drawnTexts.add(new r.DrawnText(text, batch.offsetX + x, batch.offsetY + y, bounds.a, bounds.b));
        }
    }
}
