/*
 * Supplies the challenge mode info page for a menu. The content is built on the first getContent
 * call and the same builder is returned on every later call; the title is the class name.
 */
package com.elridor.rebirth.ui.tutorial;

import com.elridor.rebirth.ui.MenuEntry;
import com.elridor.rebirth.ui.TutorialRegistry;
import com.elridor.rebirth.ui.actors.DialogMode;
import com.elridor.rebirth.ui.util.UiBuilder;

public final class ChallengeModeInfo implements MenuEntry {


    private UiBuilder dialog;
    
    @Override
    public com.badlogic.gdx.a.a.j getContent() {
    	if (this.dialog== null) {
            this.dialog = new UiBuilder(TutorialRegistry.deleteQuadKey);
            // Registers the cup image under the name that the bracketed tag in the next string
            // refers to, so both names must stay equal.
            dialog.createButton("challenge_mode_cup").setMode(DialogMode.SCREEN);
            this.dialog.b.d("'Welcome to the Challenge Mode!'  --- 'Score as many points as you can' padTop: 15--- [challenge_mode_cup] padTop:25 --- 'while keeping the grid clean.' padTop:15");
    	}
		return this.dialog;
    }

	@Override
	public String getTitle() {
		return "ChallengeModeInfo";
	}


}
