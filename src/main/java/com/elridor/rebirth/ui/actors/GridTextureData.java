/*
 * Supplies the grid's texture pixels. a() first sizes the GridActor from the board's rows and
 * columns and k.b.d(). It then loads a cached pixel file named after the owner's count and the
 * grid size. If no file is found, it deletes older grid_ files, paints the lines into a
 * power-of-two map and writes that map back. The map is uploaded with glTexImage2D, and b() and
 * c() report its size, or 0 before a map exists.
 */
package com.elridor.rebirth.ui.actors;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.p;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

final class GridTextureData implements com.badlogic.gdx.graphics.o {
    private p texture;
    private GridActor grid;

    GridTextureData(final GridActor grid) {
        this.grid = grid;
    }

    /**
     * Returns the smallest power of two that is at least number, never below 2: 480 gives 512, 1
     * and 2 give 2, and 512 stays 512.
     */
    private static int nextPowerOfTwo(final int number) {
        int ret = 2;
        while (number > ret) {
            ret *= 2;
        }
        return ret;
    }

    // Fakes a glow by filling ever smaller, ever more opaque rectangles around the line.
    private static void drawSoftLine(final p map, final int offsetx, final int offsety, final int width, final int height, final int lineWidth) {
        final int TWO_PASSES = 4;

        final int range = lineWidth * TWO_PASSES;
        // The fill for step i uses alpha (gutter − i) × amount. With lineWidth 4, range is 16 and
        // amount is 0.005, so the outermost rectangle gets alpha 0 and the one at i 0 gets 0.08.
        final float amount = 0.08f / (lineWidth * lineWidth);

        // When k.b.c() is 320 or less, the gutter is three quarters of range, for example 12
        // instead of 16 for lineWidth 4.
        final int gutter = com.badlogic.gdx.k.b.c() <= 320 ? (int) (range * 0.75f) : range;

        map.a(1.0f, 1.0f, 1.0f, 0.0f);
        float alpha = 0.0f;
        for (int i = gutter; i >= 0; i--) {
            map.a(offsetx - i, offsety - i, width + 2 * i, height + 2 * i);
            alpha += amount;
            map.a(1.0f, 1.0f, 1.0f, alpha);
        }
    }

    private String textureName() {
        // The name changes whenever count() or the integer size changes. With count 3 and a 488 by
        // 608 grid it is grid_3_488_608.tex, so a file written for another size is never loaded.
        return "grid_" + this.grid.game.getOwner().count() + "_" + (int) this.grid.g_2 + "_" + (int) this.grid.h_2 + ".tex";
    }

    private p buildTexture() {
        p map = null;
        // When count() is zero or below, no file is opened and null is returned, so a() paints a
        // fresh map.
        if (this.grid.game.getOwner().count() <= 0) {
            map = null;
        } else {
            final String name = textureName();
            InputStream stream = null;
            try {
                stream = this.grid.game.getOwner().open(name);
            } catch (FileNotFoundException e) {
                // A missing file is only logged; the null stream makes this method return null,
                // and a() then paints the grid.
                com.badlogic.gdx.k.a.a("Rebirth", "Could not find grid texture " + name + ". " + e.toString());
            }
            if (stream != null) {
                // The buffer holds four bytes per pixel of the power-of-two map, for example 512 ×
                // 1024 × 4 for a 488 by 608 grid.
                final byte[] bytes = new byte[nextPowerOfTwo((int) this.grid.g_2) * nextPowerOfTwo((int) this.grid.h_2) * 4];
                try (InputStream in = stream) {
                    in.read(bytes);
                } catch (IOException e) {
                    com.badlogic.gdx.k.a.a("Rebirth", "Could not read grid texture data." + e.getMessage());
                    // A read error returns null, which makes a() delete the cached grid files and
                    // paint the grid again.
                    return null;
                }
                map = new p(nextPowerOfTwo((int) this.grid.g_2), nextPowerOfTwo((int) this.grid.h_2), Pixmap.Format.RGBA8888);
                // After put, rewind moves the buffer back to its first byte, so the pixels are
                // read from the start.
                ByteBuffer pixels = map.h();
                pixels.put(bytes);
                ((Buffer) pixels).rewind();
            }
        }
        return map;
    }

    @Override
    public final void a() {
        final GridActor gridActor = this.grid;
        int height = com.badlogic.gdx.k.b.d();
        // Example: k.b.d() 800, 8 rows, 10 cols gives 800 × 0.8 × 0.75 = 480, cellSize 60, h_2 600,
        // g_2 480.
        float ratio = (float) this.grid.source.getRows() / this.grid.source.getCols();
        gridActor.g_2 = height * ratio;
        this.grid.g_2 *= 0.75f;
        this.grid.cellSize = (int) (this.grid.g_2 / this.grid.source.getRows());
        // h_2 is built from the columns and g_2 from the rows. g_2 is recomputed from cellSize to
        // drop the remainder, so 482 with 8 rows gives cellSize 60 and g_2 480.
        this.grid.h_2 = this.grid.cellSize * this.grid.source.getCols();
        this.grid.g_2 = this.grid.cellSize * this.grid.source.getRows();

        // In the example, 60 / 8 is integer division giving 7, so lineWidth is 8 and pad is 4, and
        // the final size is 488 by 608 with e_3 and f moved back by 4.
        this.grid.lineWidth = nextPowerOfTwo(Math.round(this.grid.cellSize / this.grid.source.getRows()));

        final int pad = this.grid.lineWidth / 2;
        this.grid.e_3 -= pad;
        this.grid.f -= pad;
        // Growing the size by a full line and shifting e_3 and f back by half a line keeps the
        // first and last lines, which are centred on cell edges, inside the actor.
        this.grid.g_2 += this.grid.lineWidth;
        this.grid.h_2 += this.grid.lineWidth;
        this.grid.i = this.grid.g_2 / 2;
        this.grid.j_2 = this.grid.h_2 / 2;

        this.texture = buildTexture();

        if (this.texture == null) {
            // drop stale cached grids before rendering a new one
            final String[] names = this.grid.game.getOwner().list();
            for (int i = 0; i < names.length; i++) {
                if (names[i].startsWith("grid_")) {
                    this.grid.game.getOwner().delete(names[i]);
                }
            }

            p map = new p(nextPowerOfTwo((int) this.grid.g_2), nextPowerOfTwo((int) this.grid.h_2), Pixmap.Format.RGBA8888);
            map.a();

            final int offsetY = (int) (map.c() - this.grid.h_2);
            // Before any line is painted, the whole map from 0, 0 to b() by c() is drawn with
            // colour 0, 0, 0, 1.
            map.a(0.0f, 0.0f, 0.0f, 1.0f);
            map.a(0, 0, map.b(), map.c());

            final int halfHeight = this.grid.lineWidth / 2;
            // Horizontal pass: y starts at half a line and steps by cellSize. Each line is drawn
            // first as a soft glow and then as a solid band in colour 1, 1, 1, 1, lineWidth thick,
            // with its top at y minus half a line.
            for (int y = 0 + halfHeight; y < this.grid.h_2 + this.grid.cellSize; y += this.grid.cellSize) {
                drawSoftLine(map, 0, offsetY + y - halfHeight, (int) this.grid.g_2, this.grid.lineWidth, this.grid.lineWidth);
                map.a(1.0f, 1.0f, 1.0f, 1.0f);
                map.a(0, offsetY + y - halfHeight, (int) this.grid.g_2, this.grid.lineWidth);
            }

            final int halfWidth = this.grid.lineWidth / 2;
            // Vertical pass: the same pattern along x, with each band spanning the full h_2.
            for (int x = halfWidth; x < this.grid.g_2 + this.grid.cellSize; x += this.grid.cellSize) {
                drawSoftLine(map, x + 0 - halfWidth, offsetY, this.grid.lineWidth, (int) this.grid.h_2, this.grid.lineWidth);
                map.a(1.0f, 1.0f, 1.0f, 1.0f);
                map.a(x + 0 - halfWidth, offsetY, this.grid.lineWidth, (int) this.grid.h_2);
            }
            this.texture = map;
            map = this.texture;

            // The painted map is written only when count() is above zero, the same case in which
            // buildTexture would have looked for the file.
            if (this.grid.game.getOwner().count() > 0) {
                final ByteBuffer pixels = map.h();
                this.grid.game.getOwner().write(textureName(), pixels);
            }
        }

        // GL_TEXTURE_2D, GL_RGBA, GL_UNSIGNED_BYTE
        com.badlogic.gdx.k.f.glTexImage2D(3553, 0, 6408, this.b(), this.c(), 0, 6408, 5121, this.texture.h());
    }

    @Override
    public final int b() {
        // Before a() has set a texture, both sizes report 0.
        return this.texture != null ? this.texture.b() : 0;
    }

    @Override
    public final int c() {
        return this.texture != null ? this.texture.c() : 0;
    }
}
