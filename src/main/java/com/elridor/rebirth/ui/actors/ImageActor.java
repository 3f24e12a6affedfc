/*
 * An actor that draws a drawable it holds and keeps the drawable in step with its own fields.
 * setSize, setScale and setPosition write both the drawable and g_2/h_2, k_2/l_2 or e_3/f
 * respectively. Hit testing accepts only points strictly inside g_2 by h_2, and touch up and drag
 * are always refused.
 */
package com.elridor.rebirth.ui.actors;

public class ImageActor extends com.badlogic.gdx.a.a.d {

    private boolean ready;
    private boolean clip;
    protected com.badlogic.gdx.graphics.g2d.d drawable;

    public ImageActor(final String name, final com.badlogic.gdx.graphics.g2d.d drawable) {
        super(name);
        if (drawable != null) {
            this.drawable = drawable;
            // A null drawable leaves the size unset and is skipped when drawing. resetOrigin,
            // setSize, setScale and setPosition all need a non-null drawable.
            this.storeSize(drawable.c(), drawable.d());
        }
        this.ready = true;
    }

    private void storeSize(final float width, final float height) {
        this.g_2 = width;
        this.h_2 = height;
        // The origin defaults to the centre: 30 by 20 gives 15, 10.
        this.i = width / 2.0f;
        this.j_2 = height / 2.0f;
    }

    public final void resetOrigin() {
        // The origin is moved to 0, 0 on both the drawable and the actor so that the two stay in
        // agreement.
        this.drawable.d(0.0f, 0.0f);
        this.i = 0.0f;
        this.j_2 = 0.0f;
    }

    public final void setSize(final float width, final float height) {
        this.drawable.a(width, height);
        this.storeSize(width, height);
    }

    @Override
    protected void a(final com.badlogic.gdx.graphics.g2d.r batch, final float parentAlpha) {

        if (this.clip) {
            batch.d();
        }
        if (this.ready && this.drawable != null) {
            this.drawable.a(batch, parentAlpha);
        }
        if (this.clip) {
            batch.e();
        }
    }

    @Override
    protected final boolean a(final float x, final float y, final int pointer) {
        // Comparisons are strict, so a point on an edge, such as x 0, counts as outside.
        return x > 0.0f && y > 0.0f && x < this.g_2 && y < this.h_2;
    }

    public final com.badlogic.gdx.graphics.g2d.d getDrawable() {
        return this.drawable;
    }

    public final void setScale(final float scaleX) {
        this.drawable.b(scaleX);
        this.k_2 = scaleX;
        this.l_2 = scaleX;
    }

    public final void setPosition(final float x, final float y) {
        this.drawable.b(x, y);
        this.e_3 = x;
        this.f = y;
    }

    @Override
    protected final boolean b(final float x, final float y, final int pointer) {
        // Always false, so touch up is never handled here, even after a hit on touch down.
        return false;
    }

    public final void enableClip() {
        this.clip = true;
    }

    @Override
    protected final boolean c(final float x, final float y, final int pointer) {
        return false;
    }
}
