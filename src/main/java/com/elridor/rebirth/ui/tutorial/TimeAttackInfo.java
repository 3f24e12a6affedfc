/*
 * Supplies the time attack info page, with a watch image placed between the text lines. It is
 * built on the first getContent call and the same builder is returned on every later call.
 */
package com.elridor.rebirth.ui.tutorial;

import com.elridor.rebirth.ui.MenuEntry;
import com.elridor.rebirth.ui.TutorialRegistry;
import com.elridor.rebirth.ui.actors.DialogMode;
import com.elridor.rebirth.ui.util.UiBuilder;

public final class TimeAttackInfo implements MenuEntry {

    private UiBuilder dialog;
    
    @Override
    public com.badlogic.gdx.a.a.j getContent() {
    	if (this.dialog== null) {
            this.dialog = new UiBuilder(TutorialRegistry.deleteQuadKey);
            // Registers the watch image under the name used by the bracketed tag in the following
            // string, so the two names must match.
            dialog.createButton("time_attack_watch").setMode(DialogMode.SCREEN);
            this.dialog.b.d("'Welcome to the Time Attack!' --- 'Delete as many blocks as you can' padTop:15--- [time_attack_watch] padTop:25 --- 'before the time runs out.' padTop:15");
    	}
		return this.dialog;
    }

	@Override
	public String getTitle() {
		return "TimeAttackInfo";
	}


}
