/*
 * Button that moves its WizardDialog back one page, sets that page's content, refreshes the
 * navigation buttons and reports the page; on the first page it does nothing.
 */
package com.elridor.rebirth.ui.actors;

import com.elridor.rebirth.ui.MenuEntry;
import com.elridor.rebirth.ui.actors.controls.DialogButton;

final class PreviousStep extends DialogButton {

    private WizardDialog owner;

    PreviousStep(final WizardDialog owner, final String name, final String label) {
        super(name, label);
        this.owner = owner;
    }

    @Override
    protected final void onTap() {
        if (owner.pageIndex > 0) {
            final MenuEntry newPage = owner.pages[--owner.pageIndex];
            owner.setContent(newPage.getContent());
            owner.updateNavButtons();
            owner.onPageShown(newPage);
        }
    }

}
