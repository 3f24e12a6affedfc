/*
 * An image actor for the base_glow atlas region, sized as given and shifted left by half of offset
 * with integer halving (offset 5 gives -2). The normal image draw is wrapped in a different blend
 * pair.
 */
package com.elridor.rebirth.ui.actors;

import com.elridor.rebirth.ui.AtlasManager;

public final class BaseGlow extends ImageActor {
    public BaseGlow(final float width, final float height, final int offset) {
        super("base_glow", AtlasManager.getInstance().getRegion("base_glow"));
        setSize(width, height);
        setPosition(-offset / 2, 0.0f);
    }

    @Override
    protected final void a(final com.badlogic.gdx.graphics.g2d.r batch, final float parentAlpha) {
        // screen-style blending for the glow, then back to normal alpha blending
        batch.a(1, 769);
        // Moves the drawable to e_3, f on every frame so it follows the actor's position.
        this.drawable.b(this.e_3, this.f);
        super.a(batch, parentAlpha);
        batch.a(770, 771);
    }
}
