/*
 * Opens the settings dialog with key 82, then again from the side menu button, toggles one
 * checkbox each time, and checks the three boolean preferences after each save.
 */
package com.elridor.rebirth;

import static org.junit.Assert.*;

import com.badlogic.gdx.i;
import org.junit.Test;

public class SettingsTest {

	/** Two saves, so that each pair of the three settings differs in one of them. */
	@Test
	public void settingsDialogSavesEachCheckboxUnderItsOwnKey() throws Exception {
		final GameRun run = new GameRun();
		final i prefs = GameRun.preferences();
		String out = run.input("wait 3", "key 82", "wait 1", "screen");
		assertTrue(out, out.contains("Sound Effects"));
		run.input("tap checkboxSound", "tap positiveButton", "wait 1");
		// Only playSounds changed in the first save.
		assertFalse(prefs.a("playSounds"));
		assertTrue(prefs.a("playMusic"));
		assertTrue(prefs.a("highQualityGraphics"));

		out = run.input("tap menu_side_settings", "wait 1", "tap checkboxGraphics",
				"tap positiveButton", "wait 1", "screen");
		assertFalse(prefs.a("playSounds"));
		assertTrue(prefs.a("playMusic"));
		// playSounds is still false after the second save, so each save keeps the earlier choices.
		assertFalse(prefs.a("highQualityGraphics"));
		assertFalse(out, out.contains("Sound Effects"));
	}
}
