/*
 * Provides a version 3 "what's new" entry announcing background music and the setting that
 * disables it, with content built once and reused.
 */
package com.elridor.rebirth.ui.whatsnew;

import com.elridor.rebirth.ui.TutorialRegistry;
import com.elridor.rebirth.ui.util.UiBuilder;

public final class MusicEntry implements WhatsNewEntry {

    private UiBuilder dialog;
    
    @Override
    public int getVersion() {
        return 3;
    }

    @Override
    public com.badlogic.gdx.a.a.d getContent() {
    	if (this.dialog == null) {
            this.dialog = new UiBuilder(TutorialRegistry.deleteQuadKey);
            // The segment holding a single space separates the announcement from the note about
            // the setting.
            this.dialog.b.d("{* padBottom:15'Added some nice' --- 'background music.' ---  ' '  --- 'An option in the'---'settings allows to disable'---'the background music.'");
    	}
		return this.dialog;
    }

}
