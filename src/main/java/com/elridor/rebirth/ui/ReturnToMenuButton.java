/*
 * Dialog button that, on tap, switches from its PuzzleSolvedListener owner's scene to MenuScene
 * and then hides the given dialog.
 */
package com.elridor.rebirth.ui;

import com.elridor.rebirth.ui.actors.PopupDialog;
import com.elridor.rebirth.ui.actors.controls.DialogButton;

/**
 * Returns the player to the main menu and hides the dialog.
 */
final class ReturnToMenuButton extends DialogButton {

    private PuzzleSolvedListener owner;
    private final PopupDialog dialog;

    ReturnToMenuButton(final PuzzleSolvedListener owner,
            final String name, final String label,
            final PopupDialog messageDialog) {
        super(name, label, (byte) 0);
        this.owner = owner;
        this.dialog = messageDialog;
    }

    @Override
    public void onTap() {
        // The scene is read through owner at tap time rather than stored here, so it is whatever
        // the owner's scene field holds when tapped.
        owner.scene.game.showScene(owner.scene, MenuScene.class);
        this.dialog.hide();
    }
}
