/*
 * Provides a version 4 "what's new" entry announcing the puzzle mode, built on the first
 * getContent call and returned unchanged afterwards.
 */
package com.elridor.rebirth.ui.whatsnew;

import com.elridor.rebirth.ui.TutorialRegistry;
import com.elridor.rebirth.ui.util.UiBuilder;

public final class PuzzleModeEntry implements WhatsNewEntry {

    private UiBuilder dialog;
    
    @Override
    public int getVersion() {
        // A stored app version of 4 or more filters this entry out.
        return 4;
    }

    @Override
    public com.badlogic.gdx.a.a.d getContent() {
    	if (this.dialog == null) {
            this.dialog = new UiBuilder(TutorialRegistry.deleteQuadKey);
            this.dialog.b.d("{* padBottom:15'Added all new'---'Puzzle Mode!'---' '---'Build the shape '---'of the puzzle to'---'unlock the next level.'");
    	}
		return this.dialog;
    }


}
