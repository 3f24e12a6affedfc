/*
 * Popup that lists changes newer than the stored app version. The constructor fills a list of
 * entries, removes those whose version is not above the stored one, and creates a WhatsNewPager
 * only if any remain. The pager reads the shared entries list for its page count and page content.
 * Once no entries remain, show returns false without displaying anything.
 */
package com.elridor.rebirth.ui.whatsnew;

import com.elridor.rebirth.ui.AppVersion;
import com.elridor.rebirth.ui.SceneManager;
import com.elridor.rebirth.ui.actors.PopupDialog;

import java.util.ArrayList;

public class WhatsNewDialog extends PopupDialog {

    /**
     * Holds WhatsNewEntry objects in page order and is shared with WhatsNewPager.
     */
    ArrayList entries;

    public WhatsNewDialog(SceneManager sceneManager, float dpiScale) {
        super(sceneManager);
        setTitle("What's new in Rebirth");
        setScale(dpiScale);
        disableShowHints();
        
        addFooterButton(new CloseButtonAction(this, "buttonClose", "Ok"));
        
        entries = new ArrayList();

        // The order of these additions sets the order of the pages.
        entries.add(new PuzzleModeEntry());
        entries.add(new ButtonControlsEntry());
        entries.add(new HideInfoEntry());
        entries.add(new PerformanceEntry());
        entries.add(new MusicEntry());
        entries.add(new DropRotateFixEntry());
        entries.add(new ChainSpawnEntry());
        
        final int appVersion = AppVersion.getInstance().getVersion();
        
        // Without a known previous version nothing is shown; otherwise only newer entries remain
        for(int x = entries.size()-1; x >= 0 ; x--) {
        	WhatsNewEntry entry = (WhatsNewEntry) entries.get(x);
        	if ( appVersion == 0 || entry.getVersion() <= appVersion) {
        		entries.remove(entry);
        	}
        }
        
        if (hasEntries()) {
            // The pager is created only after filtering, because its constructor already reads the
            // page count.
            WhatsNewPager pager = new WhatsNewPager(this);
            setContent(pager);
            pager.refresh();
        }
    }
    
    private boolean hasEntries() {
    	return !entries.isEmpty();
    }

	@Override
	public boolean show(com.badlogic.gdx.a.a.j stage, String from) {
		if (hasEntries()) {
			// The pager and its content exist only when entries remain, so the superclass is
			// called only in that case.
			return super.show(stage, from);
		}
		else {
			return false;
		}
	}
    


}
