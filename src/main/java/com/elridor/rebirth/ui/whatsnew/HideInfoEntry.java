/*
 * Provides a version 4 "what's new" entry about hiding the mode info dialogs, built on first
 * request and then reused.
 */
package com.elridor.rebirth.ui.whatsnew;

import com.elridor.rebirth.ui.TutorialRegistry;
import com.elridor.rebirth.ui.util.UiBuilder;

public final class HideInfoEntry implements WhatsNewEntry {

    private UiBuilder dialog;
    
    @Override
    public int getVersion() {
        // The entry is shown only when the stored app version is below 4.
        return 4;
    }

    @Override
    public com.badlogic.gdx.a.a.d getContent() {
    	if (this.dialog == null) {
            this.dialog = new UiBuilder(TutorialRegistry.deleteQuadKey);
            this.dialog.b.d("{* padBottom:15'Added the ability to'---'hide the info dialogs'---'describing the game modes.'");
    	}
		return this.dialog;
    }


}
