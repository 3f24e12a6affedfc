package com.elridor.rebirth.flow.board;

import java.util.ArrayList;

/**
 * Path
 * 
 * Holds the points of a path on a board and whether the path is still open.
 */
final class Path {
	/**
	 * The board this path is painted on.
	 */
	private LevelBoard board;

	/**
	 * Is the path still open?
	 */
	boolean active;

	/**
	 * Data structure representing the path.
	 */
	ArrayList cells;

	/**
	 * Creates a new Path.
	 */
	Path(final LevelBoard pBoard) {
		// The byte is never read; it only selects the private constructor.
		this(pBoard, (byte) 0);
	}

	/**
	 * Creates a new Path.
	 */
	private Path(final LevelBoard pBoard, final byte pDummy) {
		super();

		this.board = pBoard;
		this.active = true;
		this.cells = new ArrayList();
	}
}
