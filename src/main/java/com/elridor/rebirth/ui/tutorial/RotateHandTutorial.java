/*
 * Supplies the tutorial page on rotating blocks by tapping, with two text lines and the
 * tut_rotate_hand image, built lazily and cached.
 */
package com.elridor.rebirth.ui.tutorial;

import com.elridor.rebirth.ui.MenuEntry;
import com.elridor.rebirth.ui.TutorialRegistry;
import com.elridor.rebirth.ui.util.UiBuilder;

public final class RotateHandTutorial implements MenuEntry {

    private UiBuilder dialog;
    
    @Override
    public com.badlogic.gdx.a.a.j getContent() {
    	if (this.dialog== null) {
            this.dialog = new UiBuilder(TutorialRegistry.deleteQuadKey);
            // The layout follows the same percent-padded pattern as the move and drop pages.
            this.dialog.b.d("'Rotate your blocks' padTop:10% --- 'by tapping on the screen.' padTop:4% --- [tut_rotate_hand] padTop:10% ");
    	}
		return this.dialog;
    }

	@Override
	public String getTitle() {
		return "RotateHandTutorial";
	}
}
