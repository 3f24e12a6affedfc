/*
 * Supplies the tutorial page on deleting same-colored quads, with two text lines and the tut_quad
 * image, built once and then reused.
 */
package com.elridor.rebirth.ui.tutorial;

import com.elridor.rebirth.ui.MenuEntry;
import com.elridor.rebirth.ui.TutorialRegistry;
import com.elridor.rebirth.ui.util.UiBuilder;

public final class DeleteQuadTutorial implements MenuEntry {

    private UiBuilder dialog;
    
    @Override
    public com.badlogic.gdx.a.a.j getContent() {
    	if (this.dialog== null) {
            this.dialog = new UiBuilder(TutorialRegistry.deleteQuadKey);
            // Padding here is given in percent, as in the move, drop and rotate pages, while the
            // info pages use plain numbers.
            this.dialog.b.d("'To delete blocks form quads' padTop:10% --- 'of the same color.' padTop:4% --- [tut_quad] padTop:10% ");
    	}
		return this.dialog;
    }

	@Override
	public String getTitle() {
		return "DeleteQuadTutorial";
	}
}
