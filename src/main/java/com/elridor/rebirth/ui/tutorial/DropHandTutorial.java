/*
 * Supplies the tutorial page on dropping blocks with a downward swipe, shown as two text lines
 * above the tut_drop_hand image, cached after the first build.
 */
package com.elridor.rebirth.ui.tutorial;

import com.elridor.rebirth.ui.MenuEntry;
import com.elridor.rebirth.ui.TutorialRegistry;
import com.elridor.rebirth.ui.util.UiBuilder;

public final class DropHandTutorial implements MenuEntry {

    private UiBuilder dialog;
    
    @Override
    public com.badlogic.gdx.a.a.j getContent() {
    	if (this.dialog== null) {
            this.dialog = new UiBuilder(TutorialRegistry.deleteQuadKey);
            // The bracketed tag names the image shown below the text and must match an image name
            // known to the builder.
            this.dialog.b.d("'Drop your blocks' padTop:10% --- 'by quickly swipping down.' padTop:4% --- [tut_drop_hand] padTop:10% ");
    	}
		return this.dialog;
    }

	@Override
	public String getTitle() {
		return "DropHandTutorial";
	}
}
