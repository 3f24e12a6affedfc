package com.elridor.rebirth.ui.actors;

import com.badlogic.gdx.graphics.g2d.l;

public enum Alignment {
    LEFT(l.LEFT),
    RIGHT(l.RIGHT),
    CENTER(l.CENTER),
    TOP,
    BOTTOM;

    private final l align;

    /**
     * TOP and BOTTOM carry no font alignment, so their align is null.
     */
    private Alignment() {
        this(null);
    }

    private Alignment(final l align) {
        this.align = align;
    }

}
