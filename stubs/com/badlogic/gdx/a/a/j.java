// Stand-in for libGDX 0.9 scene2d Group (obfuscated name com.badlogic.gdx.a.a.j).
package com.badlogic.gdx.a.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class j extends d {
    /** live children, in draw order */
    public final List<d> p = new ArrayList<d>();

    /** focused actor per pointer; kept by the top-most group (the stage root) */
    final d[] focus = new d[20];

    public j() {
        super();
    }

    public j(String name) {
        super(name);
    }

    /** children, in draw order */
    public List<d> k() {
        return p;
    }

    /** addActor: on top of the others; an actor that has a parent is taken from it first */
    public void b(d actor) {
        if (actor.c_3 != null) {
            actor.c_3.c(actor);
        }
        p.add(actor);
        actor.c_3 = this;
        actor.toRemove = false;
    }

    /** removeActor */
    public void c(d actor) {
        if (p.remove(actor)) {
            actor.c_3 = null;
            actor.toRemove = false;
        }
    }

    /** focus: later touchUp/touchDragged of the pointer go to actor; null clears */
    public void a(d actor, int pointer) {
        if (c_3 != null) {
            c_3.a(actor, pointer);
        } else if (pointer >= 0 && pointer < focus.length) {
            focus[pointer] = actor;
        }
    }

    /** sorts the children (draw order) */
    public void a(Comparator comparator) {
        Collections.sort((List) p, comparator);
    }

    /** act: own actions, then drops the children marked to remove and acts the others */
    @Override
    protected void a(float delta) {
        super.a(delta);
        Object[] children = p.toArray();
        for (int n = 0; n < children.length; n++) {
            d child = (d) children[n];
            if (child.c_3 != this) {
                continue;
            }
            if (child.toRemove) {
                c(child);
            } else {
                child.a(delta);
            }
        }
    }

    /**
     * draw: children with alpha n_2.a * parentAlpha; the batch offset is set to the stage
     * position of this group's local (0,0) while they draw, then restored.
     */
    @Override
    protected void a(com.badlogic.gdx.graphics.g2d.r batch, float parentAlpha) {
        float alpha = parentAlpha * n_2.a;
        float savedX = batch.offsetX;
        float savedY = batch.offsetY;
        float[] xy = new float[2];
        toStageCoordinates(xy);
        // Only a translation reaches the batch, so a group's rotation and scale do not change how
        // its children draw; libGDX's Group can apply its whole transform to the batch.
        batch.offsetX = xy[0];
        batch.offsetY = xy[1];
        Object[] children = p.toArray();
        for (int n = 0; n < children.length; n++) {
            ((d) children[n]).a(batch, alpha);
        }
        batch.offsetX = savedX;
        batch.offsetY = savedY;
    }

    @Override
    protected boolean a(float x, float y, int pointer) {
        return offer(0, x, y, pointer);
    }

    @Override
    protected boolean b(float x, float y, int pointer) {
        return offer(1, x, y, pointer);
    }

    @Override
    protected boolean c(float x, float y, int pointer) {
        return offer(2, x, y, pointer);
    }

    /**
     * Offers a touch (0 down, 1 up, 2 dragged) to the children, top-most first, in their local
     * coordinates: to touchable actors the point hits (groups pass it on to their children),
     * until one returns true.
     */
    final boolean offer(int kind, float x, float y, int pointer) {
        Object[] children = p.toArray();
        float[] xy = new float[2];
        for (int n = children.length - 1; n >= 0; n--) {
            d child = (d) children[n];
            if (!child.touchable || child.c_3 != this) {
                continue;
            }
            xy[0] = x;
            xy[1] = y;
            child.parentToLocal(xy);
            // A plain box test picks non-group children here, and groups always get the touch,
            // whereas libGDX's Group asks each child's hit method instead.
            if (!(child instanceof j)
                    && !(xy[0] >= 0 && xy[1] >= 0 && xy[0] < child.g_2 && xy[1] < child.h_2)) {
                continue;
            }
            boolean handled;
            if (kind == 0) {
                handled = child.a(xy[0], xy[1], pointer);
            } else if (kind == 1) {
                handled = child.b(xy[0], xy[1], pointer);
            } else {
                handled = child.c(xy[0], xy[1], pointer);
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }
}
