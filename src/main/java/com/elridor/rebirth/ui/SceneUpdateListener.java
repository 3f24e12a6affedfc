/*
 * Callback whose execute starts the countdown on the GameScene it was built with.
 */
package com.elridor.rebirth.ui;

final class SceneUpdateListener implements Callback {
    private GameScene scene;

    SceneUpdateListener(GameScene scene) {
        this.scene = scene;
    }

    @Override
    public final void execute() {
        scene.startCountdown();
    }
}
