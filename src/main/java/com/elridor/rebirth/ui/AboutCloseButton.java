/*
 * A dialog button that closes the about dialog held by the AboutDialogAction it is given; it uses
 * the DialogButton constructor that takes a byte, passing 0.
 */
package com.elridor.rebirth.ui;

import com.elridor.rebirth.ui.actors.controls.DialogButton;

final class AboutCloseButton extends DialogButton {
    private AboutDialogAction aboutAction;

    AboutCloseButton(AboutDialogAction aboutAction, String name, String label) {
        super(name, label, (byte) 0);
        this.aboutAction = aboutAction;
    }

    /**
     * Tapping only hides the AboutDialogAction's dialog, and no scene change follows.
     */
    @Override
    public final void onTap() {
        aboutAction.dialog.hide();
    }
}
