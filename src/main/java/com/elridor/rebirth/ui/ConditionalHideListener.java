/*
 * Callback that resumes the owning GameScene only while its gameRunning flag is set; otherwise
 * execute does nothing.
 */
package com.elridor.rebirth.ui;

final class ConditionalHideListener implements Callback {
    private GameScene scene;

    ConditionalHideListener(GameScene owner) {
        scene = owner;
    }

    @Override
    public final void execute() {
        if (scene.gameRunning) {
            scene.resumeGame();
        }
    }
}
