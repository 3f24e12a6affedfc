/*
 * Supplies a text-only tutorial page about bonus points that decline over time, built on the first
 * getContent call and returned unchanged afterwards.
 */
package com.elridor.rebirth.ui.tutorial;

import com.elridor.rebirth.ui.MenuEntry;
import com.elridor.rebirth.ui.TutorialRegistry;
import com.elridor.rebirth.ui.util.UiBuilder;

public final class PuzzleBonusTutorial implements MenuEntry {

    private UiBuilder dialog;
    
    @Override
    public com.badlogic.gdx.a.a.j getContent() {
    	if (this.dialog== null) {
            this.dialog = new UiBuilder(TutorialRegistry.puzzleBonusKey);
            // The three groups of lines are separated by empty quoted segments, and the closing
            // tip line ends the page.
            this.dialog.b.d("'In addition to the base points' padTop:15--- 'you can earn bonus points.' padTop:15--- ''--- 'Bonus points trickle off' padTop:15--- 'so act quickly!' padTop:15--- ''--- 'Tip: discard unsuitable blocks' padTop:15");
    	}
		return this.dialog;
    }

	@Override
	public String getTitle() {
		return "PuzzleBonusTutorial";
	}


}
