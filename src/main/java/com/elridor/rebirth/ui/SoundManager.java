/*
 * Plays sounds and music through static methods backed by one instance created by init().
 * Construction loads a fixed list of files into two maps keyed by file path, and init() reads the
 * on/off flags from preferences. The static methods other than init and getInstance use instance,
 * so init must run first. A file that fails to load is left out of its map and reported through
 * the owner's log with device and app version.
 */
package com.elridor.rebirth.ui;

import com.badlogic.gdx.b.b;
import com.elridor.rebirth.ui.util.DevProperties;

import java.util.HashMap;

public final class SoundManager {

	// singleton
	private static SoundManager instance;

	/**
	 * Used only to reach the owner for load-failure reports.
	 */
	private static SceneManager game;

	/**
	 * The last loaded file and volume passed to playMusic. They are kept even while music is off,
	 * so setMusicEnabled(true) can replay the track.
	 */
	private static String currentMusic;
	private static float musicVolume;

	// loaded sounds and music
	private com.badlogic.gdx.utils.ObjectMap sounds = new com.badlogic.gdx.utils.ObjectMap();
	private com.badlogic.gdx.utils.ObjectMap music = new com.badlogic.gdx.utils.ObjectMap();

	// enable music
	private boolean musicEnabled;

	// enable sounds
	private boolean soundsEnabled;

	public static com.badlogic.gdx.b.a_2 getSound(final String fileName) {
		return (com.badlogic.gdx.b.a_2) instance.sounds.get(fileName);
	}

	public static SoundManager getInstance() {
		return instance;
	}

	public static void init(final SceneManager game) {
		// This is set before the constructor runs, because a failed load inside the constructor
		// reports through game's owner.
		SoundManager.game = game;
		instance = new SoundManager();

		final com.badlogic.gdx.i prefs = com.badlogic.gdx.k.a.a("rebirth.preferences");

		instance.soundsEnabled = prefs.a("playSounds");
		instance.musicEnabled = prefs.a("playMusic");

		// When the development property playSound is false, both flags are forced off, and the
		// setters below also ignore changes, so audio stays off.
		if (!DevProperties.getInstance().getBoolean("playSound")) {
			instance.soundsEnabled = instance.musicEnabled = false;
		}
	}

	public static void playSound(String fileName, final float aVolume) {
		// A file that was not loaded, or any call while sounds are off, is skipped without error.
		if (instance.soundsEnabled) {
			com.badlogic.gdx.b.a_2 sound = (com.badlogic.gdx.b.a_2) instance.sounds.get(fileName);
			if (sound != null) {
				sound.a();
				sound.a(aVolume);
			}
		}
	}

	public static void setSoundsEnabled(final boolean enable) {
		if (DevProperties.getInstance().getBoolean("playSound")) {
			instance.soundsEnabled = enable;
		}
	}

	public static void playSoundDefault(final String fileName) {
		playSound(fileName, 1f);
	}

	public static void playMusic(final String fileName, float volume) {
		final b music = getMusic(fileName);
		if (music != null) {
			// The name and volume are remembered only for a loaded file, even while music is
			// disabled.
			currentMusic = fileName;
			musicVolume = volume;
			if (instance.musicEnabled) {
				music.a(volume);
				music.d();
				music.a();
			}
		}
	}

	private static HashMap<String, Object> createLogParams() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("device", game.getOwner().getPlatformName());
        params.put("appVersion", String.valueOf(game.getOwner().getAppVersion()));
        return params;
    }

    public static void stopMusic(final String fileName) {
		final b music = getMusic(fileName);
		if (music != null) {
			music.b();
		}
	}

	/**
	 * Unlike loadSound, loading the same path again replaces the map entry without disposing the
	 * earlier object.
	 */
	private void loadMusic(final String fileName) {
		try {
			final b sound = com.badlogic.gdx.k.c.b(com.badlogic.gdx.k.e.b(fileName));
			if (sound != null) {
				music.put(fileName, sound);
			}
		} catch (final Exception e) {
		    HashMap<String, Object> params = createLogParams();
            game.getOwner().getLog().onSceneEvent("Could not load music "+fileName, params);

		}
	}

	private void loadSound(final String fileName) {
		try {
			final com.badlogic.gdx.b.a_2 sound = com.badlogic.gdx.k.c.a(com.badlogic.gdx.k.e.b(fileName));
			if (sound != null) {
				// A sound loaded again replaces the earlier one, which is disposed.
				final com.badlogic.gdx.b.a_2 loaded = (com.badlogic.gdx.b.a_2) sounds.get(fileName);
				if (loaded != null) {
					loaded.b();
				}
				sounds.put(fileName, sound);
			}
		} catch (final Exception e) {
		    HashMap<String, Object> params = createLogParams();
            game.getOwner().getLog().onSceneEvent("Could not load sound "+fileName+": " + e.getMessage(), params);
		}
	}

	private static b getMusic(final String fileName) {
		return (b) instance.music.get(fileName);
	}

	/**
	 * Disposes every loaded sound and music object, but the maps keep their entries.
	 */
	public void dispose() {
		final com.badlogic.gdx.utils.ObjectMap.Values iterator = sounds.values();
		while (iterator.hasNext()) {
			final com.badlogic.gdx.b.a_2 sound = (com.badlogic.gdx.b.a_2) iterator.next();
			if (sound != null) {
				sound.b();
			}
		}
		final com.badlogic.gdx.utils.ObjectMap.Values musicIterator = music.values();
		while (musicIterator.hasNext()) {
			((b) musicIterator.next()).e();
		}
	}

	/**
	 * This is an instance method but writes the singleton's flag. Enabling replays the remembered
	 * track only when c() is false for it. Disabling calls b() on every loaded music object, as
	 * stopMusic does for one.
	 */
	public void setMusicEnabled(final boolean enable) {
		if (DevProperties.getInstance().getBoolean("playSound")) {
			instance.musicEnabled = enable;
			if (enable && currentMusic != null) {
				b music = getMusic(currentMusic);
				if (music != null && !music.c()) {
					playMusic(currentMusic, musicVolume);
				}
			} else {
				final com.badlogic.gdx.utils.ObjectMap.Values iterator = this.music.values();
				while (iterator.hasNext()) {
					((b) iterator.next()).b();
				}
			}
		}
	}

	/**
	 * Create this singleton instance and preload a set of sounds.
	 */
	public SoundManager() {
		// Sound files missing from this list are never loaded, so playSound calls for them do
		// nothing.
		loadSound("audio/sounds/button_press.ogg");
		loadSound("audio/sounds/bonus_points.ogg");
		loadSound("audio/sounds/game_over.ogg");
		loadSound("audio/sounds/hand_dropped.ogg");
		loadSound("audio/sounds/mark_moribund.ogg");
		loadSound("audio/sounds/menu_selection.ogg");
		loadSound("audio/sounds/quad_created.ogg");
		loadSound("audio/sounds/quad_moved.ogg");
		loadSound("audio/sounds/remove_moribund.ogg");
		loadSound("audio/sounds/count_down.ogg");
		loadSound("audio/sounds/challenge_mode.ogg");
		loadSound("audio/sounds/time_attack.ogg");
		loadSound("audio/sounds/puzzle_mode.ogg");
		loadSound("audio/sounds/puzzle_solved.ogg");
		loadSound("audio/sounds/menu_selection.ogg");
		loadSound("audio/sounds/time_is_up.ogg");
		loadMusic("audio/music/rebirth-menu.ogg");
		loadMusic("audio/music/rebirth-main.ogg");
	}

}
