package com.elridor.rebirth.ui;

final class SceneUpdateListener implements Callback {
    private GameScene scene;

    SceneUpdateListener(GameScene scene1) {
        scene = scene1;
    }

    /**
     * Starts the scene's countdown every time this callback runs.
     */
    @Override
    public final void execute() {
        scene.startCountdown();
    }
}
