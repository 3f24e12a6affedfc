/*
 * Pages through the puzzle levels held by a PuzzleModeBrowser, one level per page. Each page shows
 * either the shared locked label or a grid drawn from the level, scaled down for grids larger than
 * four. Titles and footers come from the browser's lock state and from the scene's stored scores.
 * Each arrow update reports the current index back to the scene, which is why the browser's scene
 * must already be set when the pager is built.
 */
package com.elridor.rebirth.ui.tutorial;

import com.elridor.rebirth.flow.board.Level;
import com.elridor.rebirth.ui.PuzzleModeScene;
import com.elridor.rebirth.ui.util.PageBrowser;
import com.elridor.rebirth.ui.util.UiBuilder;

final class PuzzleLevelPager extends PageBrowser { 

	private PuzzleModeBrowser browser;

	PuzzleLevelPager(PuzzleModeBrowser browser) {
		super(true, true, 600, 380);
		this.browser = browser;
		// The overridden updateArrows reads browser.scene, so constructing this pager before the
		// scene is assigned would fail here.
		updateArrows();
	}

	@Override
	protected int getPageCount() {
		return browser.levels.length;
	}
	
	@Override
	protected com.badlogic.gdx.a.a.d createContent(int index) {
		final UiBuilder content;
		if (browser.isLevelLocked(index)) {
			// Locked pages all return the same label instance from the browser rather than a new
			// builder.
			content = browser.lockedLabel;
		}
		else {
			final Level level = browser.levels[index];
			final int levelSize = PuzzleModeScene.maxOf(level.getColumnLayout());
			content = new UiBuilder(level.getName());
			content.b.d("{{* pad:2" + PuzzleModeScene.gridToString(level) + "}}");

            // Shrink larger puzzles so they fit on the page
            if (levelSize > 4) {
            	// For levelSize 6 this gives 4/6 + 5 * 2 * 0.005 ≈ 0.667 + 0.05 ≈ 0.717. Sizes up
            	// to 4 keep their default values.
            	content.k_2 = content.l_2 = 4f / levelSize + (levelSize - 1) * 2 * 0.005f;
            }
            content.i = content.g_2 / 2;
            content.j_2 = content.h_2 / 2;
		}
		return content;
	}

	@Override
	protected String createTitle(int page) {
		return (browser.isLevelLocked(page) ? "Locked" : browser.levels[page].getName());
	}

	@Override
	protected String createFooter(int page) {
		// The footer is computed for locked pages too, because the score lookup does not check the
		// lock state.
		final Level level = browser.levels[page];
		Integer score = (Integer) browser.scene.getScores().get(level.getName());
		String footer;
		// A missing entry in the scores map, keyed by level name, means the level has never been
		// solved.
		if (score == null) {
			footer = "Not solved";
		}
		else {
			String percent = browser.scene.percentCompleteOf(level, score);
			// A score of 120 with 75 from percentCompleteOf renders as "Score:  120 (75%)".
			footer = "Score:  " + score + " (" + percent + "%)"; 
		}
		return footer;
	} 

	@Override
	protected void updateArrows() {
		super.updateArrows();
		// This runs on every page change, so the scene's selected level follows the visible page.
		browser.scene.setLevel(currentIndex);
	}
	
}
