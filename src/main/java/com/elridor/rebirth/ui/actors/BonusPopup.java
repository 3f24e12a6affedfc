/*
 * A score listener that shows announced score events as text on a panel that scales in and out.
 * The constructor builds one panel from a body region and a label in a bitmap font, starting with
 * n_2.a at 0 and its scale at baseScale. Each announced onScored sets the label text, plays a
 * sound, queues a two-step scale sequence and writes the event type to the owner's log. Drawing is
 * skipped while n_2.a stays at zero.
 */
package com.elridor.rebirth.ui.actors;

import com.badlogic.gdx.graphics.g2d.c;
import com.elridor.rebirth.model.ScoreEvent;
import com.elridor.rebirth.model.ScoreListener;
import com.elridor.rebirth.ui.AtlasManager;
import com.elridor.rebirth.ui.SceneManager;
import com.elridor.rebirth.ui.SoundManager;
import com.elridor.rebirth.ui.TextureCache;
import com.elridor.rebirth.ui.util.UiBuilder;

/**
 * Shows a pop-up only for announced score events and ignores total changes. It draws only while
 * the panel's n_2.a is above zero.
 */
public final class BonusPopup extends com.badlogic.gdx.a.a.j implements ScoreListener {
    private final SceneManager game;
    private final com.badlogic.gdx.a.a.a.a_2 messageLabel;
    private final float baseScale;
    private final float scale;
    private final UiBuilder panel;

    public BonusPopup(final SceneManager game, final float scale) {
        this.game = game;
        this.scale = scale;
        com.badlogic.gdx.a.a.a.e drawable = new com.badlogic.gdx.a.a.a.e("body", AtlasManager.getInstance().getRegion("bonus_bg_body"));
        c bitmapFont = new c(com.badlogic.gdx.k.e.b("textures/bonus_font.fnt"), TextureCache.getInstance().getTexture("bonus_font.png"));
        bitmapFont.a(AtlasManager.getInstance().getScale());
        this.messageLabel = new com.badlogic.gdx.a.a.a.a_2("msg", bitmapFont, "");
        this.panel = new UiBuilder("bonusText");
        // The panel is twice as wide as k.b.c() and starts half of that to the left, so it is
        // centred on half of k.b.c(). For example, 480 gives a width of 960 starting at -240.
        this.panel.g_2 = com.badlogic.gdx.k.b.c() * 2;
        this.panel.e_3 = (-com.badlogic.gdx.k.b.c()) / 2;
        this.panel.h_2 = com.badlogic.gdx.k.b.d();
        this.panel.b.a(drawable);
        this.panel.b.a(this.messageLabel);
        this.panel.b.d("{* fill:x expand:x <[body] {* expand [msg]}>}");
        this.panel.n_2.a = 0.0F;
        // baseScale is the resting scale the panel returns to after each pop-up; a scale of 1
        // gives 1.3.
        this.baseScale = scale * 1.3F;
        this.panel.l_2 = this.baseScale;
        this.panel.k_2 = this.baseScale;
        this.panel.b();
        b(this.panel);
    }

    @Override
    protected final void a(final float delta) {
        super.a(delta);
    }

    @Override
    public final void onTotalChanged(final int total) {
        // no op
    }

    @Override
    public final void onScored(final int mult, final int add, final ScoreEvent type, final String message) {
        if (type.isAnnounced()) {
            String text;
            if (message == null) {
                // Without a message, the added points are shown, so add 50 displays the text 50.
                text = String.valueOf(add);
            } else {
                text = message;
            }

            SoundManager.playSoundDefault("audio/sounds/bonus_points.ogg");
            this.messageLabel.a(text);
            this.panel.b();
            // The origin is recomputed from g_2 and h_2 after panel.b() runs for the new text.
            this.panel.i = this.panel.g_2 / 2;
            this.panel.j_2 = this.panel.h_2 / 2;
            // longer texts stay on screen longer
            final float delay = Math.max(text.length() / 1 * 0.1f, 1.5f);
            // The first pair scales the panel to scale over 0.25. The second pair, wrapped with
            // delay, scales it back to baseScale over 0.25.
            this.panel.a(com.badlogic.gdx.a.a.c.h.a(
                    com.badlogic.gdx.a.a.c.w.a(com.badlogic.gdx.a.a.c.s.a(1 * this.scale, 1 * this.scale, 0.25f), com.badlogic.gdx.a.a.c.n.b(0.25f)),
                    com.badlogic.gdx.a.a.c.t.a(com.badlogic.gdx.a.a.c.w.a(com.badlogic.gdx.a.a.c.s.a(this.baseScale, this.baseScale, 0.25f), com.badlogic.gdx.a.a.c.o.b(0.25f)),
                            delay)
            ));
            this.game.getOwner().getLog().onSceneTitle("Score Bonus: " + type);
        }
    }

    @Override
    protected final void a(final com.badlogic.gdx.graphics.g2d.r batch, final float parentAlpha) {

        // Skips drawing entirely while n_2.a is zero, e.g. before the first announced score.
        if (this.panel.n_2.a > 0.0F) {
            super.a(batch, parentAlpha);
        }
    }
}
