/*
 * Supplies the puzzle mode info page, combining text lines with the tut_puzzle_creation image. The
 * page is built once on the first request and reused afterwards.
 */
package com.elridor.rebirth.ui.tutorial;

import com.elridor.rebirth.ui.MenuEntry;
import com.elridor.rebirth.ui.TutorialRegistry;
import com.elridor.rebirth.ui.util.UiBuilder;

public final class PuzzleModeInfo implements MenuEntry {

    private UiBuilder dialog;
    
    @Override
    public com.badlogic.gdx.a.a.j getContent() {
    	if (this.dialog== null) {
            this.dialog = new UiBuilder(TutorialRegistry.puzzleModeInfoKey);
            // The image tag sits between the two halves of the sentence, so it appears in the
            // middle of the page.
            this.dialog.b.d("'Welcome to the Puzzle Mode!' --- 'Recreate the shape of the puzzle' padTop:15--- [tut_puzzle_creation] padTop:25 --- 'from only one color.' padTop:15");
    	}
		return this.dialog;
    }

	@Override
	public String getTitle() {
		return "PuzzleModeInfo";
	}


}
