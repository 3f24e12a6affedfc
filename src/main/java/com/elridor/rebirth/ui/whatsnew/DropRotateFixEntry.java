/*
 * Provides a version 3 "what's new" entry about dropping no longer rotating a block, with content
 * cached after the first build.
 */
package com.elridor.rebirth.ui.whatsnew;

import com.elridor.rebirth.ui.TutorialRegistry;
import com.elridor.rebirth.ui.util.UiBuilder;

public final class DropRotateFixEntry implements WhatsNewEntry {

    private UiBuilder dialog;
    
    @Override
    public int getVersion() {
        // WhatsNewDialog removes this entry when the stored app version is 3 or more.
        return 3;
    }

    @Override
    public com.badlogic.gdx.a.a.d getContent() {
    	if (this.dialog == null) {
            this.dialog = new UiBuilder(TutorialRegistry.deleteQuadKey);
            this.dialog.b.d("{* padBottom:15 'A failed attempt to drop'---'a block does not accidentally'---'rotate the block anymore.'");
    	}
		return this.dialog;
    }

}
