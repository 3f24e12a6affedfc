package com.elridor.rebirth.ui;

import com.elridor.rebirth.ui.actors.controls.DialogButton;

final class ResumeButton extends DialogButton {
    private AboutDialogAction scene;

    ResumeButton(AboutDialogAction scene2, String label, String soundName) {
        super(label, soundName, (byte) 0);
        scene = scene2;
    }

    /**
     * Tapping only hides the AboutDialogAction's dialog, and no scene change follows.
     */
    @Override
    public final void onTap() {
        scene.dialog.hide();
    }
}
