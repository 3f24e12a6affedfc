/*
 * Checks that the splash scene is reported before the menu scene, that the menu music starts after
 * it, and that the title ends fully opaque.
 */
package com.elridor.rebirth;

import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest {

	@Test
	public void splashThenMenuWithTitleAndMusic() throws Exception {
		String out = new GameRun().input("wait 3");
		int splash = out.indexOf("analytics: Scene: SplashScene");
		int menu = out.indexOf("analytics: Scene: MenuScene");
		assertTrue(out, splash >= 0 && menu > splash);
		assertTrue(out, out.indexOf("music: audio/music/rebirth-menu.ogg play") > menu);
		assertEquals("the title has faded in", 1f, GameRun.alpha("menu_rebirth_title"), 0);
	}
}
