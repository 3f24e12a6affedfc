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

	int getViewWidth();

	int getViewHeight();

	/**
	 * OptionsAction calls show() on this listener.
	 */
	SceneEventListener getSceneManager();

	AnchoredElement getViewport();

	/**
	 * Throws FileNotFoundException when the asset cannot be opened, so callers must handle it.
	 */
	InputStream openAsset(final String filepath) throws FileNotFoundException;

	void writeFile(final String filePath, final ByteBuffer data);

	boolean fileExists(String filePath);

	String[] getProfileNames();

	/**
	 * RetryPuzzleModeListener logs retries through this.
	 */
	GameSceneCallbacks getLog();

	float getDensity();

	float getElapsedTime();

	String getPlatformName();

	void playMusic(String fileName);
}
