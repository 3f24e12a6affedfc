/*
 * Taps the options button at the side of the menu and checks that the leaderboard reports its
 * dashboard as shown.
 */
package com.elridor.rebirth;

import static org.junit.Assert.*;

import org.junit.Test;

public class OptionsTest {

	@Test
	public void optionsButtonShowsTheDashboard() throws Exception {
		final GameRun run = new GameRun();
		final String out = run.input("wait 3", "tap menu_side_of", "wait 1");
		assertTrue(out, out.contains("leaderboard: dashboard shown\n"));
	}
}
