/*
 * A touchable sprite actor that draws its own sprite and turns a press followed by a release
 * inside its bounds into a callback. Drawing can clip, change the blend pair and swap a texture
 * filter, and it restores all three afterwards. Touch down stores whether the point fell inside
 * g_2 by h_2 and passes this actor and the pointer to c_3.a. Touch up hands null to c_3.a, then
 * runs the listener and onTap only while enabled. setEnabled and setDimmed both tie the enabled
 * flag to n_2.a, 1 when enabled and 0.25 when not.
 */
package com.elridor.rebirth.ui.actors;

import com.badlogic.gdx.graphics.b;
import com.elridor.rebirth.ui.Callback;

public class BaseActor extends com.badlogic.gdx.a.a.d {
    public com.badlogic.gdx.graphics.g2d.h sprite;
    private boolean pressed;
    private Callback listener;
    private com.badlogic.gdx.graphics.Texture.TextureFilter savedTexture;
    private com.badlogic.gdx.graphics.Texture.TextureFilter overlayTexture;
    private boolean enabled;
    private boolean clipping;
    private DialogMode renderMode;

    private BaseActor(final String name) {
        super(name);
        this.enabled = true;
        this.sprite = new com.badlogic.gdx.graphics.g2d.h();
    }

    public BaseActor(final String name, final byte b) {
        this(name);
    }

    /**
     * With a drawable, the size comes from drawable.c() and d() and the origin i, j_2 is half of
     * each. A null drawable leaves both the size and the sprite region unset.
     */
    public BaseActor(final String name, final com.badlogic.gdx.graphics.g2d.d drawable) {
        this(name);
        if (drawable != null) {
            this.g_2 = drawable.c();
            this.h_2 = drawable.d();
            this.i = this.g_2 / 2;
            this.j_2 = this.h_2 / 2;
            this.setRegion(drawable);
        }
    }

    protected void onTap() {

    }

    /**
     * Integer halving: a size of 5 gives an origin of 2 for i and j_2, not 2.5.
     */
    public final void setSize(final int size) {
        this.g_2 = size;
        this.h_2 = size;
        this.i = size / 2;
        this.j_2 = size / 2;
    }

    public final void setRegion(final com.badlogic.gdx.graphics.g2d.d drawable) {
        this.sprite.a(drawable.g());
        this.sprite.c(drawable.h(), drawable.i(), drawable.j(), drawable.k());
    }

    @Override
    protected void a(final com.badlogic.gdx.graphics.g2d.r batch, final float parentAlpha) {
        // Nothing is drawn until the sprite has a texture from g(), for example after setRegion.
        if (this.sprite == null || this.sprite.g() == null) {
            return;
        }
        // n_2.a is scaled by parentAlpha only for this draw and restored afterwards, so frames
        // don't compound it.
        final float saved = this.n_2.a;
        if (this.clipping) {
            batch.d();
        }
        this.n_2.a *= parentAlpha;
        batch.a(this.n_2);
        // In SCREEN mode the pair 1, 769 is set before the draw and 770, 771 after it, the same
        // pairs BaseGlow uses.
        if (DialogMode.SCREEN.equals(this.renderMode)) {
            batch.a(1, 769);
        }
        if (this.overlayTexture != null) {
            // temporarily swap the texture's second image while drawing
            final b texture = this.sprite.g();
            // The value from texture.g() is kept in savedTexture so it can be put back after the
            // draw, while the second argument stays texture.h().
            this.savedTexture = texture.g();
            texture.a(this.overlayTexture, texture.h());
        }
        // When k_2, l_2 and m_2 are all zero, the short call draws at e_3, f with g_2 by h_2. If
        // any of them is nonzero, the long call also passes the origin i, j_2 and those three
        // values.
        if (this.k_2 == 0.0f && this.l_2 == 0.0f && this.m_2 == 0.0f) {
            batch.a(this.sprite, this.e_3, this.f, this.g_2, this.h_2);
        } else {
            batch.a(this.sprite, this.e_3, this.f, this.i, this.j_2, this.g_2, this.h_2, this.k_2, this.l_2, this.m_2);
        }
        if (this.clipping) {
            batch.e();
        }
        this.n_2.a = saved;
        if (DialogMode.SCREEN.equals(this.renderMode)) {
            batch.a(770, 771);
        }
        if (this.overlayTexture != null) {
            batch.c();
            final b texture = this.sprite.g();
            texture.a(this.savedTexture, texture.h());
        }
    }

    public final void setOverlayTexture(final com.badlogic.gdx.graphics.Texture.TextureFilter texture) {
        this.overlayTexture = texture;
    }

    public final void setMode(final DialogMode mode) {
        this.renderMode = mode;
    }

    public final void setListener(final Callback callback) {
        this.listener = callback;
    }

    /**
     * Has the same effect as setEnabled: a disabled actor keeps 0.25 in n_2.a, which the draw then
     * multiplies by parentAlpha, and its taps fire nothing.
     */
    public final void setDimmed(final boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            this.n_2.a = 1.0f;
        } else {
            this.n_2.a = 0.25f;
        }
    }

    @Override
    protected boolean a(final float x, final float y, final int pointer) {
        // Bounds are strict, so a touch exactly on an edge (x or y of 0, or equal to g_2 or h_2)
        // does not count as pressed.
        this.pressed = (x > 0.0f && y > 0.0f && x < this.g_2 && y < this.h_2);
        if (this.pressed) {
            this.c_3.a(this, pointer);
        }
        return this.pressed;
    }

    public final void setScale(final float scale) {
        this.k_2 = scale;
        this.l_2 = scale;
    }

    public final void setEnabled(final boolean enabled) {
        if (this.enabled = enabled) {
            this.n_2.a = 1.0f;
        } else {
            this.n_2.a = 0.25f;
        }
    }

    @Override
    protected boolean b(final float x, final float y, final int pointer) {
        if (!this.pressed) {
            return false;
        }
        this.c_3.a((com.badlogic.gdx.a.a.d) null, pointer);
        this.pressed = false;
        // While disabled, the release is still consumed and returns true, but neither the listener
        // nor onTap runs.
        if (this.listener != null && this.enabled) {
            this.listener.execute();
        }
        if (this.enabled) {
            this.onTap();
        }
        return true;
    }

    @Override
    protected final boolean c(final float x, final float y, final int pointer) {
        return this.pressed;
    }
}
