/*
 * When the scene's menu is not showing, an event gives highscoreActor an action built from its h_2
 * (if h_2 is non-negative), then clears introActive and resumes the game; while the menu shows,
 * the event does nothing.
 */
package com.elridor.rebirth.ui;

import com.badlogic.gdx.a.a.b.d;

final class ShakeUpdateListener implements com.badlogic.gdx.a.a.c_2 {
    private GameScene scene;

    ShakeUpdateListener(GameScene scene) {
        this.scene = scene;
    }

    @Override
    public final void a(com.badlogic.gdx.a.a.i event) {
        if (!scene.getMenu().isShowing()) {
            if (scene.highscoreActor.h_2 >= 0.0F) {
                scene.highscoreActor.a(com.badlogic.gdx.a.a.c.v.a(0.0F, -scene.highscoreActor.h_2 - scene.b * 0.01F, 0.5F).a(d.a()));
            }
            scene.introActive = false;
            scene.resumeGame();
        }
    }
}
