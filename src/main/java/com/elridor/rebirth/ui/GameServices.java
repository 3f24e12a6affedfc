package com.elridor.rebirth.ui;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <p>
 * Platform services used by the game.
 *
 */
public interface GameServices {

	int count();

	int getAppVersion();

	/**
	 * OptionsAction calls show() on this listener.
	 */
	Leaderboard getLeaderboard();

	AnchoredElement getOverlay();

	/**
	 * Throws FileNotFoundException when the file cannot be opened, so callers must handle it.
	 */
	InputStream open(final String filepath) throws FileNotFoundException;

	void write(final String filePath, final ByteBuffer data);

	boolean delete(String filePath);

	String[] list();

	/**
	 * RetryPuzzleModeListener logs retries through this.
	 */
	GameSceneCallbacks getLog();

	float getDensity();

	float getElapsedTime();

	String getPlatformName();

	void showScreen(String url);
}
