/*
 * Actor that holds its own i built from the one passed in, positions and scales that i's elements,
 * and frees itself to its pool while drawing. Each draw calls the inherited draw, then
 * spriteGroup.a, and once spriteGroup.b() is true it frees itself to the pool and then calls
 * d(true) and setSize. refreshQuality calls spriteGroup.a() only while the highQualityGraphics
 * preference is set, the key that SaveSettingsAction stores.
 */
package com.elridor.rebirth.ui.actors;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.r;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

/**
 * Actor that draws its own copy of a {@link com.badlogic.gdx.graphics.g2d.i} and hands itself
 * back to its pool once that copy reports completion.
 */
public final class QualityGroup extends BaseActor {

    private final Pool pool;
    private final com.badlogic.gdx.graphics.g2d.i spriteGroup;
    private final com.badlogic.gdx.i preferences;

    public QualityGroup(final String name, final Pool pool,
                        final com.badlogic.gdx.graphics.g2d.i spriteGroup) {
        super(name, (byte) 0);
        this.pool = pool;
        this.spriteGroup = new com.badlogic.gdx.graphics.g2d.i(spriteGroup);
        // The preferences object is fetched once here, but refreshQuality queries it on each call,
        // so later changes are seen.
        preferences = com.badlogic.gdx.k.a.a("rebirth.preferences");
    }

    private static void scaleBounds(final com.badlogic.gdx.graphics.g2d.p bounds, final float scale) {
        bounds.b(bounds.b() * scale);
        bounds.c(bounds.c() * scale);
        bounds.e(bounds.f() * scale);
        bounds.f(bounds.g() * scale);
    }

    private static void scaleSize(final com.badlogic.gdx.graphics.g2d.s size, final float scale) {
        size.e(size.f() * scale);
        size.f(size.g() * scale);
    }

    /**
     * Stores the position and passes it on to every element of the group.
     */
    public final void setPosition(final float x, final float y) {
        // The position is stored and then handed to every element; an empty element array only
        // stores it.
        e_3 = x;
        f = y;
        final Array particles = spriteGroup.c();
        for (int i = 0; i < particles.size; i++) {
            final a_2 particle = (a_2) particles.get(i);
            particle.a(x, y);
        }
    }

    @Override
    protected final void a(final r batch, final float parentAlpha) {
        super.a(batch, parentAlpha);
        if (spriteGroup != null) {
            spriteGroup.a(batch, com.badlogic.gdx.k.b.e());
        }
        if (spriteGroup.b()) {
            // finished: return this actor to its pool
            pool.free(this);
            d(true);
            setSize((int) g_2);
        }
    }

    public final com.badlogic.gdx.graphics.g2d.i getEffect() {
        return spriteGroup;
    }

    public final void refreshQuality() {
        if (preferences.a("highQualityGraphics")) {
            spriteGroup.a();
        }
    }

    /**
     * Scaling multiplies the current values in place, so two calls with scale 2 leave them four
     * times their original size.
     */
    public final void scaleChildren(final float scale) {
        final Array children = spriteGroup.c();
        for (int i = 0; i < children.size; i++) {
            final a_2 child = (a_2) children.get(i);
            scaleBounds(child.c(), scale);
            scaleBounds(child.d(), scale);
            scaleSize(child.e(), scale);
            scaleSize(child.f(), scale);
            scaleSize(child.g(), scale);
            scaleSize(child.h(), scale);
            scaleSize(child.j(), scale);
            scaleSize(child.i(), scale);
        }
    }

}
