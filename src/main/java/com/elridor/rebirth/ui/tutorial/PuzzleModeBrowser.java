/*
 * Lets the player browse puzzle levels through a PuzzleLevelPager. The levels and the pager are
 * created on the first getContent call and kept afterwards. The scene given to show is shared with
 * the pager for scores and level selection. A level is locked when its index is above a progress
 * value read from the preferences.
 */
package com.elridor.rebirth.ui.tutorial;

import com.elridor.rebirth.flow.board.Level;
import com.elridor.rebirth.flow.board.ShapeRegistry;
import com.elridor.rebirth.ui.MenuEntry;
import com.elridor.rebirth.ui.PuzzleModeScene;
import com.elridor.rebirth.ui.actors.DialogMode;
import com.elridor.rebirth.ui.util.PageBrowser;
import com.elridor.rebirth.ui.util.UiBuilder;

public final class PuzzleModeBrowser implements MenuEntry {

    private final com.badlogic.gdx.i preferences = com.badlogic.gdx.k.a.a("rebirth.preferences");
    
    /**
     * Used as the page content for every locked level, so it is built once in the constructor.
     */
    final UiBuilder lockedLabel = new UiBuilder("Locked");
    Level[] levels;
    private PageBrowser pager;
    PuzzleModeScene scene;
    
    public PuzzleModeBrowser() {
        lockedLabel.createButton("locked").setMode(DialogMode.SCREEN);
        // The bracketed name matches the button registered just before.
        lockedLabel.b.d("[locked]");
    }
    
    @Override
    public com.badlogic.gdx.a.a.j getContent() {
    	// The levels and the pager appear only on the first request. Call show or getContent
    	// before setLevel or getLevel.
    	if (pager == null) {
            levels = ShapeRegistry.getInstance().getShapes();
            pager = new PuzzleLevelPager(this);
    	}
		return pager;
    }

	@Override
	public String getTitle() {
		return "PuzzleModeBrowser";
	}
    
	public void show(final PuzzleModeScene scene) {
		// The scene is assigned before getContent because building the pager immediately calls
		// back into the scene.
		this.scene = scene;
		getContent();
	}

	public boolean isLevelLocked(int index) {
		// With a stored value of 2, indexes 0 to 2 are open and 3 onward are locked.
		return index > preferences.b("puzzleModeCurrentLevel");
	}
	
	public void setLevel(int page){
		pager.setPage(page);
	}
	public int getLevel(){
		return pager.getPage();
	}
}
