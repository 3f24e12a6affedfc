/*
 * Builds one pooled marker out of four child quads that share a single region, and replays its
 * animation each time applyColor is called. QuadMarker.newObject creates each group and passes
 * itself in, and applyColor hands that same pool to ActionVisitor.obtain inside the queued
 * sequence. The group's g_2 and h_2 are twice the quad size and its i and j_2 equal the size,
 * while each quad gets the size and half of it.
 */
package com.elridor.rebirth.ui.actors.markers;

import com.badlogic.gdx.a.a.b.d;
import com.badlogic.gdx.a.a.c.o;
import com.badlogic.gdx.a.a.c.s;
import com.badlogic.gdx.a.a.h;
import com.badlogic.gdx.a.a.j;
import com.elridor.rebirth.board.Color;
import com.elridor.rebirth.ui.AtlasManager;
import com.elridor.rebirth.ui.actors.BaseActor;
import com.elridor.rebirth.ui.util.ActionVisitor;

/**
 * A group of four rotated {@link BaseActor} quads, animated by scaling and fading.
 */
public final class QuadMarkerGroup extends j {

    /**
     * Owning pool, kept only to be passed to ActionVisitor.obtain in applyColor.
     */
    private final QuadMarker marker;
    private BaseActor[] quads;

    QuadMarkerGroup(final QuadMarker marker, final String name, final int size) {
        super(name);
        this.marker = marker;
        g_2 = size * 2;
        h_2 = size * 2;
        this.i = size;
        j_2 = size;
        // The quads differ only in m_2 and in the e_3 and f offsets by size: for a size of 20,
        // right gets e_3 of 20, bottom gets f of 20, and left gets both.
        final BaseActor upper = new BaseActor(name + "-0", (byte) 0);
        final BaseActor right = new BaseActor(name + "-1", (byte) 0);
        right.m_2 = 90.0F;
        right.e_3 = size;
        final BaseActor bottom = new BaseActor(name + "-2", (byte) 0);
        bottom.m_2 = 270.0F;
        bottom.f = size;
        final BaseActor left = new BaseActor(name + "-3", (byte) 0);
        left.m_2 = 180.0F;
        left.e_3 = size;
        left.f = size;
        this.quads = new BaseActor[] { upper, right, bottom, left };

        for (int n = 0; n < quads.length; n++) {
            b(quads[n]);
            quads[n].g_2 = size;
            quads[n].h_2 = size;
            // Integer division, so an odd size such as 15 gives 7, not 7.5.
            quads[n].i = size / 2;
            quads[n].j_2 = size / 2;
        }
    }

    /**
     * Resets scale and alpha, applies the region of the given color to the quads and starts the scale and fade
     * animation.
     *
     * @param color The {@link Color} to apply.
     */
    public void applyColor(final Color color) {
        // Reset before each run so a group taken again from the pool does not start from the
        // values its last animation left.
        k_2 = 1.0F;
        l_2 = 1.0F;
        n_2.a = 1.0F;
        for (int n = 0; n < quads.length; n++) {
            // A color that is neither BLACK nor WHITE leaves each quad's region unchanged.
            if (Color.BLACK.equals(color)) {
                quads[n].setRegion(AtlasManager.getInstance().getRegion("black_block_quad"));
            } else if (Color.WHITE.equals(color)) {
                quads[n].setRegion(AtlasManager.getInstance().getRegion("white_block_quad"));
            }
        }
        final h sequence = s.a(2, 2, 0.4f);
        sequence.a(d.b(3));
        final o action = o.b(0.4f);
        // The pool object is appended after d.b(3), while action is added to the group on its own.
        sequence.a(ActionVisitor.obtain(marker));
        a(sequence);
        a(action);
    }
}
