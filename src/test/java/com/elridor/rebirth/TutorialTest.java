/*
 * Drives a whole game through GameRun's scripted input to check the Challenge Mode wizard: moving
 * between its pages, which buttons are dimmed, and that ticking the box stores a preference that
 * skips the wizard later.
 */
package com.elridor.rebirth;

import static org.junit.Assert.*;

import org.junit.Test;

public class TutorialTest {

	@Test
	public void wizardPagesAndDoNotShowAgain() throws Exception {
		final GameRun run = new GameRun();
		final String welcome = "Welcome to the Challenge Mode!";
		String out = run.input("wait 3", "tap menu_challenge", "wait 3", "screen");
		assertTrue(out, out.contains(welcome));
		out = run.input("tap nextButton", "wait 0.5", "screen");
		assertTrue(out, out.contains("Wizard page: DeleteQuadTutorial"));
		assertFalse(out, out.contains(welcome));
		out = run.input("tap prevButton", "wait 0.5", "screen");
		assertTrue(out, out.contains(welcome));
		assertEquals("only Previous is dimmed on the first page", 0.25f, GameRun.alpha("prevButton"), 0);
		assertEquals(1f, GameRun.alpha("nextButton"), 0);
		assertEquals(1f, GameRun.alpha("positiveButton"), 0);

		out = run.input("tap checkboxDontShow", "tap positiveButton", "wait 6");
		assertTrue(out, out.contains("Game mode started: ChallengeModeScene"));
		assertTrue(GameRun.preferences().a("hideChallengeModeInfoDialog"));

		// The game is left and Challenge Mode entered again; the stored flag makes the mode start
		// at once, so no wizard page shows in the output.
		out = run.input("key 4", "wait 1", "tap quitButton", "wait 3",
				"tap menu_challenge", "wait 3");
		assertTrue(out, out.contains("Game mode started: ChallengeModeScene"));
		assertFalse(out, out.contains("Wizard page"));
	}
}
