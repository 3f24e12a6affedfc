/*
 * A board cell group made of a background actor, added at construction, and an optional overlay.
 * setCell places it on a grid of cellSize and then resizes the background to cellSize minus gap,
 * so offset (half the gap) centres it in the cell. The overlay takes the background's size when it
 * is added.
 */
package com.elridor.rebirth.ui.actors;

public final class Block extends com.badlogic.gdx.a.a.j {
    public final int cellSize;
    public final BaseActor background;
    public final int offset;
    private final BaseActor overlay;
    private int gap;

    Block(final String name, final int cellSize, final int gap) {
        super(name);
        this.cellSize = cellSize;
        this.gap = gap;
        this.offset = gap / 2;
        this.background = new BaseActor(name + "-background", (byte) 0);
        this.overlay = new BaseActor(name + "-overlay", (byte) 0);
        b(this.background);

    }

    public final void resize() {
        final int size;
        size = this.cellSize - this.gap;
        this.background.h_2 = size;
        this.background.g_2 = size;
        // The origin is half the size: a size of 36 gives 18 for both i and j_2.
        this.background.j_2 = (this.background.i = this.background.g_2 / 2);
        if (this.overlay != null) {
            final float half = this.background.g_2 / 2;
            this.overlay.i = half;
            this.overlay.j_2 = half;
        }
    }

    public final void setColumn(final int col) {
        // Example: cellSize 40 and gap 4 give offset 2, so column 3 puts e_3 at 122 and the
        // background is 36 wide.
        this.e_3 = this.cellSize * col + this.offset;
    }

    public final void setCell(final int col, final int row) {
        setColumn(col);
        setRow(row);
        resize();
    }

    public final void setBackgroundRegion(final com.badlogic.gdx.graphics.g2d.d region) {
        this.background.setRegion(region);
    }

    public final void setOverlayRegion(final com.badlogic.gdx.graphics.g2d.d region) {
        // A null region removes the overlay. A non-null region adds and sizes the overlay only
        // when it is not already a child, so a second region is ignored until the overlay has been
        // removed.
        if (region == null) {
            c(this.overlay);
        } else if (!this.p.contains(this.overlay)) {
            b(this.overlay);
            this.overlay.setRegion(region);
            this.overlay.g_2 = this.background.g_2;
            this.overlay.h_2 = this.background.h_2;
        }
    }

    public final void setRow(final int row) {
        this.f = this.cellSize * row + this.offset;
    }
}
