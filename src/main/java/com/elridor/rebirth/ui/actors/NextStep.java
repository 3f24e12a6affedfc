/*
 * Button that advances its WizardDialog one page, swapping the current page's content for the next
 * page and reporting it; on the last page it does nothing.
 */
package com.elridor.rebirth.ui.actors;

import com.badlogic.gdx.a.a.j;
import com.elridor.rebirth.ui.MenuEntry;
import com.elridor.rebirth.ui.actors.controls.DialogButton;

final class NextStep extends DialogButton {

    private WizardDialog owner;

    NextStep(final WizardDialog owner, final String name, final String label) {
        super(name, label);
        this.owner = owner;
    }

    @Override
    protected final void onTap() {
        if (owner.pageIndex < owner.pages.length - 1) {
            final j oldPage = owner.pages[owner.pageIndex].getContent();
            // The pre-increment means pageIndex already names the new page before switchPage runs.
            final MenuEntry newPage = owner.pages[++owner.pageIndex];
            owner.switchPage(oldPage, newPage);
            owner.onPageShown(newPage);
        }
    }

}
