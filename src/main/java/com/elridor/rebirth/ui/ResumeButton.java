package com.elridor.rebirth.ui;

import com.elridor.rebirth.ui.actors.controls.DialogButton;

final class ResumeButton extends DialogButton {
    private AboutDialogAction scene;

    ResumeButton(AboutDialogAction aboutAction, String name, String label) {
        super(name, label, (byte) 0);
        scene = aboutAction;
    }

    /**
     * Tapping only hides the AboutDialogAction's dialog, and no scene change follows.
     */
    @Override
    public final void onTap() {
        scene.dialog.hide();
    }
}
