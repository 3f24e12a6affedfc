/*
 * Plays time attack until Time is Up, moving each piece to another column and waiting 8 seconds
 * before each drop. It then checks the leaderboard submission and the saved scoreTimeAttack.
 */
package com.elridor.rebirth;

import static org.junit.Assert.*;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class TimeAttackTest {

	@Test
	public void playUntilTheTimeIsUp() throws Exception {
		GameRun run = new GameRun();
		run.input("wait 3", "tap menu_time_attack", "wait 2", "tap positiveButton", "wait 5");
		// each piece goes to the next pair of columns, so the board never fills up
		for (int i = 0; i < 14 && !run.printed().contains("Time is Up"); i++) {
			int steps = 2 * (i % 8) - 7;
			for (int s = 0; s < Math.abs(steps); s++) {
				run.input(steps < 0 ? "key 21" : "key 22");
			}
			run.input("wait 8", "touch 400 100", "drag 400 300", "release 400 300", "wait 1");
		}
		String out = run.printed();
		// The back-reference requires the text to start with the same number as the score.
		Matcher m = Pattern.compile("leaderboard: 713207 score (\\d+) \"\\1 quads deleted\"").matcher(out);
		assertTrue(out, m.find());
		assertTrue(out, out.contains("analytics: Dialog: 'Time is Up'"));
		assertEquals(Integer.parseInt(m.group(1)), GameRun.preferences().b("scoreTimeAttack"));
	}
}
