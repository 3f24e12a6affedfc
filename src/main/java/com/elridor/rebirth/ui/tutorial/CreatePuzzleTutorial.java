/*
 * Supplies a text-only tutorial page listing the rules for puzzle formations, built lazily on the
 * first getContent call and kept in the dialog field afterwards.
 */
package com.elridor.rebirth.ui.tutorial;

import com.elridor.rebirth.ui.MenuEntry;
import com.elridor.rebirth.ui.TutorialRegistry;
import com.elridor.rebirth.ui.util.UiBuilder;

public final class CreatePuzzleTutorial implements MenuEntry {

    private UiBuilder dialog;
    
    @Override
    public com.badlogic.gdx.a.a.j getContent() {
    	if (this.dialog== null) {
            this.dialog = new UiBuilder(TutorialRegistry.puzzleCreatePuzzleKey);
            // Later calls skip this block, so editing the text only affects instances that have
            // not built their content yet.
            this.dialog.b.d("'A quad can not be part' padTop:15--- 'of a puzzle formation.' padTop:15--- ''--- 'A puzzle formation can not' padTop:15--- 'be touched by blocks' padTop:15--- 'of the same color.' padTop:15");
    	}
		return this.dialog;
    }

	@Override
	public String getTitle() {
		return "CreatePuzzleTutorial";
	}


}
