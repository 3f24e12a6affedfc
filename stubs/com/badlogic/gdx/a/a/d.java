// Stand-in for libGDX 0.9 scene2d Actor (obfuscated name com.badlogic.gdx.a.a.d).
package com.badlogic.gdx.a.a;

import java.util.ArrayList;

/**
 * draw has an empty body and the touch handlers return false here, whereas libGDX's Actor leaves
 * draw and touchDown abstract so that every actor must supply them; there is no hit method, so the
 * parent group's box test decides hits.
 */
public abstract class d {
    /** parent group, set when added */
    public j c_3;
    /** name */
    public final String d_3;
    /** x, y (y up), in the parent's coordinates */
    public float e_3;
    public float f;
    /** width, height */
    public float g_2;
    public float h_2;
    /** origin x, y */
    public float i;
    public float j_2;
    /** scale x, y */
    public float k_2 = 1f;
    public float l_2 = 1f;
    /** rotation in degrees */
    public float m_2;
    /** color; n_2.a is the alpha */
    public final com.badlogic.gdx.graphics.Color n_2 = new com.badlogic.gdx.graphics.Color(1, 1, 1, 1);

    /** internal: untouchable actors (and groups with all their children) are skipped by hit tests */
    public boolean touchable = true;

    /** internal: set by d(true), the parent drops the actor on its next act */
    boolean toRemove;

    private final ArrayList actions = new ArrayList();

    public d() {
        this(null);
    }

    public d(String name) {
        this.d_3 = name;
    }

    /** draw */
    protected void a(com.badlogic.gdx.graphics.g2d.r batch, float parentAlpha) {
    }

    /** touchDown in local coordinates; true = handled */
    protected boolean a(float x, float y, int pointer) {
        return false;
    }

    /** touchUp */
    protected boolean b(float x, float y, int pointer) {
        return false;
    }

    /** touchDragged */
    protected boolean c(float x, float y, int pointer) {
        return false;
    }

    /** act: advances the actions, drops the finished ones */
    protected void a(float delta) {
        if (actions.isEmpty()) {
            return;
        }
        Object[] current = actions.toArray();
        for (int n = 0; n < current.length; n++) {
            com.badlogic.gdx.a.a.i action = (com.badlogic.gdx.a.a.i) current[n];
            if (!actions.contains(action)) {
                continue;
            }
            action.act(delta);
            if (action.isDone()) {
                actions.remove(action);
            }
        }
    }

    /** add action, its target is this actor */
    public void a(com.badlogic.gdx.a.a.i action) {
        action.setTarget(this);
        actions.add(action);
    }

    /** clear actions */
    public void i() {
        actions.clear();
    }

    /** mark to remove: the parent drops this actor on its next act */
    public void d(boolean remove) {
        toRemove = remove;
    }

    /** internal: converts a point in local coordinates to stage coordinates through all transforms */
    public final void toStageCoordinates(float[] xy) {
        for (d actor = this; actor != null; actor = actor.c_3) {
            actor.localToParent(xy);
        }
    }

    /** a point in stage coordinates to local coordinates */
    final void stageToLocal(float[] xy) {
        if (c_3 != null) {
            c_3.stageToLocal(xy);
        }
        parentToLocal(xy);
    }

    /** local -> parent: scale and rotate around the origin, then translate */
    final void localToParent(float[] xy) {
        float x = (xy[0] - i) * k_2;
        float y = (xy[1] - j_2) * l_2;
        if (m_2 != 0) {
            double rad = Math.toRadians(m_2);
            float cos = (float) Math.cos(rad);
            float sin = (float) Math.sin(rad);
            float rx = x * cos - y * sin;
            y = x * sin + y * cos;
            x = rx;
        }
        xy[0] = x + e_3 + i;
        xy[1] = y + f + j_2;
    }

    /** parent -> local, the inverse of localToParent (NaN for a zero scale) */
    final void parentToLocal(float[] xy) {
        float x = xy[0] - e_3 - i;
        float y = xy[1] - f - j_2;
        if (m_2 != 0) {
            double rad = Math.toRadians(-m_2);
            float cos = (float) Math.cos(rad);
            float sin = (float) Math.sin(rad);
            float rx = x * cos - y * sin;
            y = x * sin + y * cos;
            x = rx;
        }
        xy[0] = (k_2 == 0 ? Float.NaN : x / k_2) + i;
        xy[1] = (l_2 == 0 ? Float.NaN : y / l_2) + j_2;
    }
}
