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
				Files.walk(dataDir.toPath()).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			} catch (IOException e) {
				System.err.println("data folder " + dataDir + ": " + e.getMessage());
			}
		}));
		host = new TerminalHost(new SceneManager(new Launcher(dataDir)), 800, 480, dataDir);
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

	/** A field of the game's own objects, for looking at state the screen does not print. */
	static Object field(final Object object, final String name) throws ReflectiveOperationException {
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
