/*
 * Provides a version 4 "what's new" entry summarizing several smaller improvements, with its text
 * content created lazily and cached.
 */
package com.elridor.rebirth.ui.whatsnew;

import com.elridor.rebirth.ui.TutorialRegistry;
import com.elridor.rebirth.ui.util.UiBuilder;

public final class PerformanceEntry implements WhatsNewEntry {

    private UiBuilder dialog;
    
    @Override
    public int getVersion() {
        // WhatsNewDialog keeps this entry only when 4 is greater than the stored app version.
        return 4;
    }

    @Override
    public com.badlogic.gdx.a.a.d getContent() {
    	if (this.dialog == null) {
            this.dialog = new UiBuilder(TutorialRegistry.deleteQuadKey);
            this.dialog.b.d("{* padBottom:15'Made many smaller '---'improvements to sounds,'---'graphics, open feint, ads'---'and performance.'");
    	}
		return this.dialog;
    }

}
