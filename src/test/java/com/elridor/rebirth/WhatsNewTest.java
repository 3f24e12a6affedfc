/*
 * Checks that the What's new pages open only when the stored appVersion is older than the running
 * one, and never on a first start, which records the current version code.
 */
package com.elridor.rebirth;

import static org.junit.Assert.*;

import org.junit.Test;

public class WhatsNewTest {

	@Test
	public void pagesAfterAnUpdateNoneOnTheFirstStart() throws Exception {
		GameRun run = new GameRun();
		String out = run.input("wait 3", "screen");
		assertFalse(out, out.contains("What's new"));
		assertEquals(Launcher.VERSION_CODE, GameRun.preferences().b("appVersion"));

		// a second game, as if version 3 had been run before in its data folder
		run = new GameRun();
		// Setting appVersion to 3 before any input makes this fresh run see an older version, so
		// the dialog opens on page 1 of 4.
		GameRun.preferences().a("appVersion", 3);
		out = run.input("wait 3", "screen");
		assertTrue(out, out.contains("What's new in Rebirth (1/4)"));
		out = run.input("tap nextArrow", "wait 0.5", "screen");
		assertTrue(out, out.contains("What's new in Rebirth (2/4)"));
		out = run.input("tap buttonClose", "wait 1", "screen");
		assertFalse(out, out.contains("What's new"));
	}
}
