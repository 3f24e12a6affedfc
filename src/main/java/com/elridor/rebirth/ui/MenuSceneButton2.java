package com.elridor.rebirth.ui;

import com.elridor.rebirth.ui.actors.controls.DialogButton;

final class MenuSceneButton2 extends DialogButton {
    private TimeAttackModeScene scene;
    private final com.elridor.rebirth.ui.actors.PopupDialog action;

    MenuSceneButton2(TimeAttackModeScene scene1, String label, String playSound, final com.elridor.rebirth.ui.actors.PopupDialog action1) {
        super(label, playSound, (byte) 0);
        scene = scene1;
        action = action1;
    }

    /**
     * Switches to MenuScene first and only then hides the popup given at construction.
     */
    @Override
    public final void onTap() {
        scene.game.showScene(scene, MenuScene.class);
        action.hide();
    }
}
