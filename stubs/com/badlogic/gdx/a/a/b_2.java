// Stand-in for libGDX 0.9 scene2d Stage (obfuscated name com.badlogic.gdx.a.a.b_2).
package com.badlogic.gdx.a.a;

public class b_2 implements com.badlogic.gdx.j {
    /** internal: the stage drawn last (set at the start of every draw) */
    public static b_2 lastDrawn;

    /** width, height */
    public float a;
    public float b;
    /** root group */
    public j c;

    private final com.badlogic.gdx.graphics.g2d.r batch = new com.badlogic.gdx.graphics.g2d.r();

    public b_2(float width, float height) {
        this.a = width;
        this.b = height;
        this.c = new j();
        this.c.g_2 = width;
        this.c.h_2 = height;
    }

    /** root */
    public j b() {
        return c;
    }

    /** addActor (to the root) */
    public void a(d actor) {
        c.b(actor);
    }

    /** removeActor (from the root) */
    public void b(d actor) {
        c.c(actor);
    }

    /** act */
    public void a(float delta) {
        c.a(delta);
    }

    /** draw */
    public void a() {
        // No camera is set up and the batch is never begun or ended here, unlike libGDX's
        // Stage.draw, which does both around drawing the root.
        lastDrawn = this;
        batch.offsetX = 0;
        batch.offsetY = 0;
        c.a(batch, 1f);
    }

    /** keyTyped */
    public boolean a(char character) {
        // Key events always return false here; libGDX's Stage passes them to its root group, which
        // forwards them to the keyboard-focused actor.
        return false;
    }

    /** keyDown */
    public boolean c(int keycode) {
        return false;
    }

    /** keyUp */
    public boolean d(int keycode) {
        return false;
    }

    /** touchDown */
    public boolean a(int x, int y, int pointer, int button) {
        return touch(0, x, y, pointer);
    }

    /** touchUp */
    public boolean b(int x, int y, int pointer, int button) {
        return touch(1, x, y, pointer);
    }

    /** touchDragged */
    public boolean a(int x, int y, int pointer) {
        return touch(2, x, y, pointer);
    }

    /**
     * Screen pixels (top-left origin) to stage coordinates (y up). Up and dragged go to the
     * actor focused for the pointer (in its local coordinates) if it is still on this stage;
     * otherwise, and for down, the root offers the touch to its children.
     */
    private boolean touch(int kind, int screenX, int screenY, int pointer) {
        float screenW = a;
        float screenH = b;
        if (com.badlogic.gdx.k.b != null) {
            screenW = com.badlogic.gdx.k.b.c();
            screenH = com.badlogic.gdx.k.b.d();
        }
        float[] xy = new float[2];
        xy[0] = screenW == 0 ? screenX : screenX * a / screenW;
        xy[1] = screenH == 0 ? b - screenY : (screenH - screenY) * b / screenH;
        if (kind != 0 && pointer >= 0 && pointer < c.focus.length && c.focus[pointer] != null) {
            d focused = c.focus[pointer];
            if (isOnStage(focused)) {
                focused.stageToLocal(xy);
                return kind == 1 ? focused.b(xy[0], xy[1], pointer) : focused.c(xy[0], xy[1], pointer);
            }
            c.focus[pointer] = null;
        }
        c.parentToLocal(xy);
        return c.offer(kind, xy[0], xy[1], pointer);
    }

    private boolean isOnStage(d actor) {
        d top = actor;
        while (top.c_3 != null) {
            top = top.c_3;
        }
        return top == c;
    }
}
