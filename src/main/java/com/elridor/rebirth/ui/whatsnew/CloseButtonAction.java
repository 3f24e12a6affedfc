/*
 * Footer button for WhatsNewDialog that hides the dialog it was constructed with whenever it is
 * tapped.
 */
package com.elridor.rebirth.ui.whatsnew;

import com.elridor.rebirth.ui.actors.controls.DialogButton;

final class CloseButtonAction extends DialogButton {

    private WhatsNewDialog dialog;

    CloseButtonAction(final WhatsNewDialog dialog, final String name, final String text) {
        super(name, text);
        this.dialog = dialog;
    }

    @Override
    public void onTap() {
        this.dialog.hide();
    }

}
