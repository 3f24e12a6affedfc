// Stand-in for libGDX 0.9 SpriteBatch (obfuscated name com.badlogic.gdx.graphics.g2d.r).
// Drawing does nothing; BitmapFontCache draws record their text here so the host can list it.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public class r {
    /** A text drawn this frame: its left top corner in stage coordinates and its bounds. */
    public static final class DrawnText {
        public final String text;
        public final float x;
        public final float y;
        public final float width;
        public final float height;

        DrawnText(String text, float x, float y, float width, float height) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    /** Texts drawn since the host last cleared the list (it clears it before each frame). */
    public static final List<DrawnText> drawnTexts = new ArrayList<DrawnText>();

    /** Translation Group draw adds around its children, so texts are recorded at stage coordinates. */
    public float offsetX;
    public float offsetY;

    public r() {
    }

    /** setColor */
    public void a(Color color) {
    }

    /** setBlendFunction */
    public void a(int src, int dst) {
    }

    /** flush */
    public void c() {
    }

    /** disableBlending */
    public void d() {
    }

    /** enableBlending */
    public void e() {
    }

    /** draw */
    public void a(h region, float x, float y, float width, float height) {
    }

    /** draw transformed */
    public void a(h region, float x, float y, float originX, float originY, float width, float height,
                  float scaleX, float scaleY, float rotation) {
    }
}
