/*
 * Orders actors for drawing. QualityGroup instances sort last, QuadMarkerGroup instances just
 * before them, and Block instances first. Within a category, ties are broken by ascending f.
 */
package com.elridor.rebirth.ui.actors;

import com.elridor.rebirth.ui.actors.markers.QuadMarkerGroup;

import java.util.Comparator;

final class DrawOrderComparator implements Comparator {

    private BlocksGroup owner;

    DrawOrderComparator(final BlocksGroup owner) {
        this.owner = owner;
    }

    @Override
    public final int compare(final Object a, final Object b) {
        final com.badlogic.gdx.a.a.d left = (com.badlogic.gdx.a.a.d) a;
        final com.badlogic.gdx.a.a.d right = (com.badlogic.gdx.a.a.d) b;

        // The checks run in priority order, so a QualityGroup compared with a Block is decided
        // here and never reaches the Block rule.
        if (left instanceof QualityGroup && !(right instanceof QualityGroup)) {
            return 1;
        }
        if (right instanceof QualityGroup && !(left instanceof QualityGroup)) {
            return -1;
        }

        if (left instanceof QuadMarkerGroup && !(right instanceof QuadMarkerGroup)) {
            return 1;
        }
        if (right instanceof QuadMarkerGroup && !(left instanceof QuadMarkerGroup)) {
            return -1;
        }

        if (left instanceof Block && !(right instanceof Block)) {
            return -1;
        }
        if (right instanceof Block && !(left instanceof Block)) {
            return 1;
        }

        // Equal f returns 0, which leaves the relative order of those actors to the sort that uses
        // this comparator.
        if (left.f > right.f) {
            return 1;
        }
        if (left.f < right.f) {
            return -1;
        }
        return 0;
    }
}
