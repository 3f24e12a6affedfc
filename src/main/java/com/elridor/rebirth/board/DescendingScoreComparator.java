/*
 * Sorts BoardListener objects by their priority() value, highest first.
 */
package com.elridor.rebirth.board;

import java.util.Comparator;

final class DescendingScoreComparator implements Comparator {

	private Board board;

	DescendingScoreComparator(Board board) {
		this.board = board;
	}

	@Override
	public final int compare(Object first, Object second) {
		BoardListener left = (BoardListener) first;
		BoardListener right = (BoardListener) second;
		// The arguments are swapped: a first priority of 5 and a second of 2 give
		// Integer.compare(2, 5), which is negative, so 5 sorts first.
		return Integer.compare(right.priority(), left.priority());
	}
}
