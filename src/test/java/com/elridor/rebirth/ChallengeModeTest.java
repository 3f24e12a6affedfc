/*
 * Plays a challenge game through the terminal host until Game Over, and checks that the score sent
 * to the leaderboard equals the saved scoreChallengeMode preference.
 */
package com.elridor.rebirth;

import static org.junit.Assert.*;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class ChallengeModeTest {

	/**
	 * A downward drag of 200 pixels near the top of the screen, which drops the piece.
	 */
	static final String DROP[] = {"touch 400 100", "drag 400 300", "release 400 300"};

	@Test
	public void playUntilTheBoardFillsUp() throws Exception {
		GameRun run = new GameRun();
		run.input("wait 3", "tap menu_challenge", "wait 2");
		assertTrue(run.input("screen").contains("Challenge Mode"));
		assertTrue(run.input("tap positiveButton", "wait 5").contains("Game mode started: ChallengeModeScene"));
		// spread the pieces over the board until a swept quad is removed
		String out = "";
		for (int i = 0; i < 60 && !out.contains("remove_moribund"); i++) {
			// As i goes from 0 to 7, steps takes the values -7, -5, -3, -1, 1, 3, 5, 7, so the
			// pieces spread over both sides of the spawn column.
			int steps = 2 * (i % 8) - 7;
			for (int s = 0; s < Math.abs(steps); s++) {
				run.input(steps < 0 ? "key 21" : "key 22");
			}
			run.input(DROP);
			out = run.input("wait 1.5");
		}
		assertTrue(out.contains("remove_moribund"));
		// the sweep ends and counts the quads, then the middle fills up
		run.input("wait 12");
		for (int i = 0; i < 40 && !out.contains("Game Over"); i++) {
			run.input(DROP);
			out = run.input("wait 1", "screen");
		}
		// The back-reference requires the score text to start with the same number as the score,
		// and the count of deleted quads must be at least 1.
		Matcher m = Pattern.compile("leaderboard: LEADERBOARD_ID score (\\d+) \"\\1 points \\(([1-9]\\d*) deleted").matcher(run.printed());
		assertTrue(out, m.find());
		assertTrue(out, out.contains("Game Over"));
		assertEquals(Integer.parseInt(m.group(1)), GameRun.preferences().b("scoreChallengeMode"));
	}
}
