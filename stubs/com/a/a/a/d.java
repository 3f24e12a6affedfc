// Stand-in for the TableLayout library's libGDX Table (obfuscated name com.a.a.a.d).
// A Group whose children are placed by its layout (com.a.a.a.c). The layout runs on a(), b(),
// or before drawing when the cells changed (or a label in it changed size) since the last layout.
package com.a.a.a;

import java.util.ArrayList;

public class d extends com.badlogic.gdx.a.a.j {
    /** the layout driving this table */
    public final c b;

    public d(String name, c layout) {
        super(name);
        b = layout != null ? layout : new c();
        b.table = this;
    }

    /** lays out now: children get their position e_3/f and size g_2/h_2 */
    public void a() {
        b.layoutRoot();
    }

    /** lays out again after the content changed */
    public void b() {
        b.layoutRoot();
    }

    /** removes all cells and children */
    public void l() {
        for (Object child : new ArrayList<Object>(k())) {
            c((com.badlogic.gdx.a.a.d) child);
        }
        b.clearCells();
    }

    @Override
    protected void a(com.badlogic.gdx.graphics.g2d.r batch, float parentAlpha) {
        // the outermost table lays out the whole tree of tables when anything in it changed
        if (!(c_3 instanceof d) && b.needsLayout()) {
            b.layoutRoot();
        }
        super.a(batch, parentAlpha);
    }
}
