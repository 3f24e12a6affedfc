package com.elridor.rebirth.ui;

import com.elridor.rebirth.ui.actors.controls.DialogButton;

final class QuitConfirmButton extends DialogButton {
    private GameScene scene;

    QuitConfirmButton(GameScene scene, String name, String label) {
        super(name, label, (byte) 0);
        this.scene = scene;
    }

    @Override
    public final void onTap() {
        // The log line is written before openMenu runs, so it is recorded even if that call
        // throws.
        scene.pauseDialog.hide();
        scene.game.getOwner().getLog().onSceneTitle("Scene ended from quit confirmation dialog: " + scene.getSceneName());
        scene.openMenu();
    }
}
