/*
 * Runs the game on a terminal host and acts as the GameServices the scenes call back into. main
 * reads an optional screen size and a data folder, builds a Launcher, wraps it in a SceneManager
 * and runs the host on standard input. Every file method works on paths relative to the one data
 * folder. The leaderboard, overlay, log and browser are single instances made with the object and
 * returned on every call.
 */
package com.elridor.rebirth;

import com.badlogic.gdx.host.TerminalHost;
import com.elridor.rebirth.ui.AnchoredElement;
import com.elridor.rebirth.ui.GameSceneCallbacks;
import com.elridor.rebirth.ui.GameServices;
import com.elridor.rebirth.ui.Leaderboard;
import com.elridor.rebirth.ui.SceneManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;

import platform.AdBanner;
import platform.AnalyticsSession;
import platform.LeaderboardService;
import platform.WebBrowser;

/**
 * Starts the game: provides the platform services, creates the SceneManager and hands it to the
 * host. Arguments: an optional screen size such as 800x480. The system property rebirth.data names
 * the game's data folder (preferences and private files).
 */
public final class Launcher implements GameServices {

	/** Version code of this release; the newest what's-new pages are for version 4. */
	public static final int VERSION_CODE = 4;

	/** Screen density in dots per inch of a common 800x480 phone. */
	private static final float DENSITY = 240f;

	private final File dataDir;
	private final GameSceneCallbacks log = new AnalyticsSession();
	private final Leaderboard leaderboard = new LeaderboardService();
	/**
	 * The banner height is 50 units scaled by DENSITY / 160: 50 * 240 / 160 = 75 pixels.
	 */
	private final AnchoredElement banner = new AdBanner(Math.round(50 * DENSITY / 160));
	private final WebBrowser browser = new WebBrowser();

	public Launcher(final File dataDir) {
		this.dataDir = dataDir;
		// The result of mkdirs is ignored, so construction succeeds even if the folder cannot be
		// made.
		dataDir.mkdirs();
	}

	public static void main(final String[] args) throws IOException {
		int width = 800;
		int height = 480;
		if (args.length > 0) {
			// An argument such as 1024x600 splits into 1024 and 600; one with no x or with a
			// non-number throws before the host starts.
			final String[] size = args[0].split("x");
			width = Integer.parseInt(size[0]);
			height = Integer.parseInt(size[1]);
		}
		// rebirth.data wins when it is set; otherwise the folder is .rebirth under the user's
		// home.
		final File dataDir = new File(System.getProperty("rebirth.data",
				System.getProperty("user.home") + "/.rebirth"));
		final Launcher launcher = new Launcher(dataDir);
		new TerminalHost(new SceneManager(launcher), width, height, dataDir)
				.run(new BufferedReader(new InputStreamReader(System.in)));
	}

	@Override
	public int count() {
		return VERSION_CODE;
	}

	@Override
	public int getAppVersion() {
		return VERSION_CODE;
	}

	@Override
	public Leaderboard getLeaderboard() {
		return leaderboard;
	}

	@Override
	public AnchoredElement getOverlay() {
		return banner;
	}

	@Override
	public InputStream open(final String filepath) throws FileNotFoundException {
		return new FileInputStream(new File(dataDir, filepath));
	}

	@Override
	public void write(final String filePath, final ByteBuffer data) {
		// The duplicate leaves the caller's position and limit as they were; rewind then copies
		// from index 0 to the limit, so bytes before the caller's position are written too.
		final ByteBuffer bytes = data.duplicate();
		bytes.rewind();
		final byte[] array = new byte[bytes.remaining()];
		bytes.get(array);
		try (FileOutputStream out = new FileOutputStream(new File(dataDir, filePath))) {
			out.write(array);
		} catch (IOException e) {
			// An IOException is not rethrown, so the method returns normally after passing the
			// path and the reason on.
			com.badlogic.gdx.k.a.a("Rebirth", "Could not write " + filePath + ": " + e.getMessage());
		}
	}

	@Override
	public boolean delete(final String filePath) {
		return new File(dataDir, filePath).delete();
	}

	@Override
	public String[] list() {
		final String[] names = dataDir.list();
		// File.list gives null when the folder is missing or unreadable, so an empty array is
		// returned instead.
		return names != null ? names : new String[0];
	}

	@Override
	public GameSceneCallbacks getLog() {
		return log;
	}

	@Override
	public float getDensity() {
		return DENSITY;
	}

	@Override
	public float getElapsedTime() {
		return 0;
	}

	@Override
	public String getPlatformName() {
		return System.getProperty("os.name") + " terminal";
	}

	@Override
	public void showScreen(final String url) {
		browser.open(url);
	}
}
