/*
 * Checks the back key, key 4. In a running challenge game it opens a quit dialog that stops the
 * piece. Continue resumes the game, quit goes back to the menu and its music, and one more back in
 * the menu exits the host.
 */
package com.elridor.rebirth;

import static org.junit.Assert.*;

import org.junit.Test;

public class BackKeyTest {

	@Test
	public void quitDialogInTheGameAndExitFromTheMenu() throws Exception {
		GameRun run = new GameRun();
		run.input("wait 3", "tap menu_challenge", "wait 2", "tap positiveButton", "wait 5");
		// the dialog stops the game: the piece does not move
		String out = run.input("key 4", "wait 1", "screen", "key 21");
		assertTrue(out, out.contains("Quit Game") && out.contains("the running game?"));
		assertFalse(out, out.contains("quad_moved"));
		out = run.input("tap continueButton", "wait 1", "screen", "key 21");
		assertFalse(out, out.contains("Quit Game"));
		assertTrue(out, out.contains("quad_moved"));
		out = run.input("key 4", "wait 1", "tap quitButton", "wait 3");
		assertTrue(out, out.contains("analytics: Scene: MenuScene"));
		assertTrue(out, out.contains("music: audio/music/rebirth-menu.ogg play"));
		// Quitting the game must not exit the host; only the back key in the menu does.
		assertFalse(run.host.exited());
		run.input("key 4");
		assertTrue(run.host.exited());
	}
}
