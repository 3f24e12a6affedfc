/*
 * Provides a "what's new" entry for version 4 about the improved button controls; its text content
 * is built on first request and cached.
 */
package com.elridor.rebirth.ui.whatsnew;

import com.elridor.rebirth.ui.TutorialRegistry;
import com.elridor.rebirth.ui.util.UiBuilder;

public final class ButtonControlsEntry implements WhatsNewEntry {

    private UiBuilder dialog;
    
    @Override
    public int getVersion() {
        // WhatsNewDialog keeps this entry only when 4 is greater than the stored app version.
        return 4;
    }

    @Override
    public com.badlogic.gdx.a.a.d getContent() {
    	if (this.dialog == null) {
            this.dialog = new UiBuilder(TutorialRegistry.deleteQuadKey);
            this.dialog.b.d("{* padBottom:15'Greatly improved controls '---'for devices'---'with physical buttons.'");
    	}
		return this.dialog;
    }


}
