/*
 * Supplies the tutorial page on moving blocks by sliding, with two text lines and the
 * tut_move_hand image, created on first request and cached.
 */
package com.elridor.rebirth.ui.tutorial;

import com.elridor.rebirth.ui.MenuEntry;
import com.elridor.rebirth.ui.TutorialRegistry;
import com.elridor.rebirth.ui.util.UiBuilder;

public final class MoveHandTutorial implements MenuEntry {

    private UiBuilder dialog;
    
    @Override
    public com.badlogic.gdx.a.a.j getContent() {
    	if (this.dialog== null) {
            this.dialog = new UiBuilder(TutorialRegistry.deleteQuadKey);
            // Each text segment is quoted and separated by ---, and padTop sets the spacing above
            // it.
            this.dialog.b.d("'Move your blocks' padTop:10% --- 'by sliding on the screen.' padTop:4% --- [tut_move_hand] padTop:10% ");
    	}
		return this.dialog;
    }

	@Override
	public String getTitle() {
		return "MoveHandTutorial";
	}
}
