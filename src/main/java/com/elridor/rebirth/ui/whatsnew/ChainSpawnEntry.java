/*
 * Provides a version 3 "what's new" entry about the reduced chain block spawn ratio, built lazily
 * and reused.
 */
package com.elridor.rebirth.ui.whatsnew;

import com.elridor.rebirth.ui.TutorialRegistry;
import com.elridor.rebirth.ui.util.UiBuilder;

public final class ChainSpawnEntry implements WhatsNewEntry {

    private UiBuilder dialog;
    
    @Override
    public int getVersion() {
        // With a stored app version of 3 or higher, WhatsNewDialog drops this entry.
        return 3;
    }

    @Override
    public com.badlogic.gdx.a.a.d getContent() {
    	if (this.dialog == null) {
            this.dialog = new UiBuilder(TutorialRegistry.deleteQuadKey);
            this.dialog.b.d("{* padBottom:15'The spawn ratio of the'---'chain special block has been'---'reduced.'");
    	}
		return this.dialog;
    }


}
