/*
 * A dialog button that leaves time attack for the menu. It keeps the mode scene, used as the
 * source of the switch, and the popup to close; both are fixed at construction.
 */
package com.elridor.rebirth.ui;

import com.elridor.rebirth.ui.actors.controls.DialogButton;

final class TimeAttackMenuButton extends DialogButton {
    private TimeAttackModeScene scene;
    private final com.elridor.rebirth.ui.actors.PopupDialog dialog;

    TimeAttackMenuButton(TimeAttackModeScene scene, String name, String label, final com.elridor.rebirth.ui.actors.PopupDialog dialog) {
        super(name, label, (byte) 0);
        this.scene = scene;
        this.dialog = dialog;
    }

    /**
     * Switches to MenuScene first and only then hides the popup given at construction.
     */
    @Override
    public final void onTap() {
        scene.game.showScene(scene, MenuScene.class);
        dialog.hide();
    }
}
