package com.elridor.rebirth.ui.whatsnew;

import com.elridor.rebirth.ui.util.PageBrowser;

final class WhatsNewPager extends PageBrowser {

    private WhatsNewDialog dialog;

    /**
     * The dialog is stored before updateArrows runs, because the page count comes from its
     * entries.
     */
    WhatsNewPager(WhatsNewDialog dialog) {
        this.dialog = dialog;
        updateArrows();
    }

    @Override
    protected int getPageCount() {
        return this.dialog.entries.size();
    }

    @Override
    protected com.badlogic.gdx.a.a.d createContent(int index) {
        // Index 0 of four entries gives the title "What's new in Rebirth (1/4)", so the dialog
        // title changes each time a page is built.
        this.dialog.setTitle("What's new in Rebirth (" + (index + 1) + "/" + getPageCount() + ")");
        WhatsNewEntry whatsNewEntry = (WhatsNewEntry) this.dialog.entries.get(index);
        return whatsNewEntry.getContent();
    }

    @Override
    protected String createTitle(int index) {
        // No page title is returned here, since createContent puts the page number into the dialog
        // title instead.
        return null;
    }

}
