package com.elridor.rebirth.ui;

import com.elridor.rebirth.ui.actors.controls.DialogButton;

final class StartGameButton extends DialogButton {
    private GameScene scene;

    StartGameButton(GameScene scene, String name, String label) {
        super(name, label, (byte) 0);
        this.scene = scene;
    }

    @Override
    public final void onTap() {
        // Order is clearing sceneAction, then hiding the pause dialog, then starting gameStage last.
        scene.sceneAction = null;
        scene.pauseDialog.hide();
        scene.gameStage.start();
    }
}
