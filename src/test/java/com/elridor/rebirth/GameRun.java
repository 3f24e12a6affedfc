/*
 * Builds a game with the same Launcher and SceneManager as main, on a temporary data folder, and
 * sends it host commands. Every call into the game goes through run, which points System.out at
 * one shared buffer and restores it afterwards. input can therefore cut out one batch's output by
 * the buffer size it started at. The static helpers read state from outside the game: the
 * preferences, an actor's effective alpha in the stage drawn last, and any field by reflection.
 */
package com.elridor.rebirth;

import com.badlogic.gdx.host.TerminalHost;
import com.elridor.rebirth.ui.SceneManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Comparator;

/**
 * A game as the launcher starts it, on the terminal host at 800x480 with a fresh data folder,
 * driven by the host's input lines. Everything the game prints is kept for the test to read.
 * The data folder is deleted when the JVM ends, and each test class has a JVM of its own (pom).
 */
final class GameRun {

	final File dataDir;
	final TerminalHost host;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	GameRun() throws IOException {
		dataDir = Files.createTempDirectory("rebirth").toFile();
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			try {
				// The reverse sort puts files before the folders that hold them, so each folder is
				// empty by the time it is deleted.
				Files.walk(dataDir.toPath()).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			} catch (IOException e) {
				System.err.println("data folder " + dataDir + ": " + e.getMessage());
			}
		}));
		host = new TerminalHost(new SceneManager(new Launcher(dataDir)), 800, 480, dataDir);
		// create runs inside run, so the start-up output goes into the buffer too.
		run(host::create);
	}

	/** Runs the input lines and returns what they printed, screen output included. */
	String input(final String... lines) {
		final int start = printed.size();
		run(() -> {
			for (String line : lines) {
				host.command(line);
			}
		});
		// The buffer only grows, so the text from start onward is exactly what these lines
		// printed.
		return printed.toString().substring(start);
	}

	/** Everything printed since the game was created. */
	String printed() {
		return printed.toString();
	}

	/** The game's preferences, as the game reads them. */
	static com.badlogic.gdx.i preferences() {
		return com.badlogic.gdx.k.a.a("rebirth.preferences");
	}

	/**
	 * The alpha that the first actor of that name in the stage drawn last is drawn with: its own
	 * times its parents'.
	 */
	static float alpha(final String name) {
		com.badlogic.gdx.a.a.d actor = find(com.badlogic.gdx.a.a.b_2.lastDrawn.b(), name);
		float alpha = 1;
		do {
			// For example, an actor at 0.5 inside a parent at 0.5 gives 0.25.
			alpha *= actor.n_2.a;
			actor = actor.c_3;
		} while (actor != null);
		return alpha;
	}

	/**
	 * Depth-first, with children in list order; returns null when no actor matches.
	 */
	private static com.badlogic.gdx.a.a.d find(final com.badlogic.gdx.a.a.d actor, final String name) {
		if (name.equals(actor.d_3)) {
			return actor;
		}
		if (actor instanceof com.badlogic.gdx.a.a.j) {
			for (com.badlogic.gdx.a.a.d child : ((com.badlogic.gdx.a.a.j) actor).k()) {
				final com.badlogic.gdx.a.a.d found = find(child, name);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** A field of the game's own objects, for looking at state the screen does not print. */
	static Object field(final Object object, final String name) throws ReflectiveOperationException {
		// Walks up the superclasses until one declares the name; NoSuchFieldException is rethrown
		// only after the class with no superclass has been tried.
		for (Class<?> type = object.getClass(); ; type = type.getSuperclass()) {
			try {
				final java.lang.reflect.Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(object);
			} catch (NoSuchFieldException e) {
				if (type.getSuperclass() == null) {
					throw e;
				}
			}
		}
	}

	private void run(final Runnable work) {
		final PrintStream out = System.out;
		System.setOut(new PrintStream(printed, true));
		try {
			work.run();
		} finally {
			System.setOut(out);
		}
	}
}
