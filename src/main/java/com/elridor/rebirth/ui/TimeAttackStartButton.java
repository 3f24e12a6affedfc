/*
 * Confirms the dialog of a TimeAttackModeScene: the scene's hideDialog is read at tap time, then
 * saved and hidden after the selection sound plays.
 */
package com.elridor.rebirth.ui;

import com.elridor.rebirth.ui.actors.controls.DialogButton;

final class TimeAttackStartButton extends DialogButton {
    private TimeAttackModeScene scene;

    TimeAttackStartButton(TimeAttackModeScene scene, String name, String label) {
        super(name, label);
        this.scene = scene;
    }

    @Override
    protected final void onTap() {
        // Stores the dialog's preference before hiding it, so the choice is saved when the dialog
        // closes.
        SoundManager.playSound("audio/sounds/menu_selection.ogg", 0.4F);
        scene.hideDialog.savePreference();
        scene.hideDialog.hide();
    }
}
