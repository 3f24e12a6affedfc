/*
 * Checks that each link in the about dialog opens its address in the browser, and that the close
 * button then removes the dialog. Each link's position is read from the screen dump, which lists a
 * text after its x and y.
 */
package com.elridor.rebirth;

import static org.junit.Assert.*;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

public class AboutTest {

	@Test
	public void aboutLinksOpenInTheBrowser() throws Exception {
		final GameRun run = new GameRun();
		final String screen = run.input("wait 3", "tap menu_side_info", "wait 1", "screen");
		final String[][] links = {
				{"www.studio.example", "http://www.studio.example"},
				{"libgdx", "http://www.libgdx.com"},
				{"OpenFeint", "http://www.openfeint.com"},
				{"Music by Alex Sample", "http://music.example/user/composer"}};
		for (String[] link : links) {
			// the link's text, as drawn, is where it is touched
			final Matcher m = Pattern.compile("(?m)^ *(\\d+), *(\\d+)  "
					+ Pattern.quote(link[0]) + "$").matcher(screen);
			assertTrue(screen, m.find());
			// The touch lands 5 pixels right of and below the listed point; for example, text
			// listed at 120, 40 is touched and released at 125 45.
			final String at = (Integer.parseInt(m.group(1)) + 5) + " "
					+ (Integer.parseInt(m.group(2)) + 5);
			final String out = run.input("touch " + at, "release " + at);
			assertTrue(out, out.contains("browser: " + link[1] + "\n"));
		}
		final String out = run.input("tap buttonClose", "wait 1", "screen");
		assertFalse(out, out.contains("About Rebirth"));
	}
}
