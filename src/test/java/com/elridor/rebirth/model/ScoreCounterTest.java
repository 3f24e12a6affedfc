/*
 * Records every ScoreListener call as text and checks what ScoreCounter pays for quads,
 * hundred-quad steps, drops, disabled counting and board bonuses.
 */
package com.elridor.rebirth.model;

import static com.elridor.rebirth.board.QuadManagerTest.col;
import static org.junit.Assert.*;

import com.elridor.rebirth.board.Board;
import java.util.ArrayList;
import org.junit.Test;

public class ScoreCounterTest {

	final ArrayList heard = new ArrayList();

	ScoreCounter counter(Board b) {
		ScoreCounter c = new ScoreCounter(b);
		c.addListener(new ScoreListener() {
			public void onScored(int total, int score, ScoreEvent event, String message) {
				heard.add(score + " " + event + (message == null ? "" : " " + message));
			}

			public void onTotalChanged(int total) {
				heard.add("quads " + total);
			}
		});
		return c;
	}

	@Test
	public void quadsPayTriangularPlusFiftyAndEachHundredPaysOnce() {
		ScoreCounter c = counter(new Board());
		// One deletion of n quads pays 10n(n+1) + 50n: 3 quads pay 270, 97 pay 99910 and 105 pay
		// 116550; the running total passing 100 pays 2000 and passing 200 pays 4000, each once.
		c.onQuadsDeleted(3);
		c.onQuadsDeleted(97);
		c.onQuadsDeleted(105);
		assertEquals("[quads 3, 270 QUADS_DELETED, quads 100, 99910 QUADS_DELETED, 2000 GRAND_QUAD_DELETED_STEP Deleted 100 quads: 2000 points,"
				+ " quads 205, 116550 QUADS_DELETED, 4000 GRAND_QUAD_DELETED_STEP Deleted 200 quads: 4000 points]", heard.toString());
		assertEquals(270 + 99910 + 2000 + 116550 + 4000, c.getScore());
	}

	@Test
	public void negativeDropsAndDisabledCountersScoreNothingAndResetClears() {
		ScoreCounter c = counter(new Board());
		// The drop from row 3 to row 5 goes upward and pays nothing; while disabled, quads are
		// still counted but score nothing.
		c.onDrop(7, 3, 5);
		c.setEnabled(false);
		c.onQuadsDeleted(2);
		c.onRowsCleared(1);
		assertEquals(0, c.getScore());
		assertEquals(2, c.getQuadsDeleted());
		heard.clear();
		c.reset();
		assertEquals("[0 SCORE_RESETED, quads 0]", heard.toString());
		assertEquals(0, c.getScore());
	}

	@Test
	public void boardLeftEmptyOrInOneColourPaysABonus() {
		Board b = new Board();
		ScoreCounter c = counter(b);
		// An empty board with no quads deleted pays nothing, and black with white pays nothing
		// even when the white is in the last column; only white pays 1000, and an empty board
		// after a quad deletion pays 5000.
		c.repaint();
		col(b, 3, "B");
		col(b, 15, "W"); // the last column counts too
		c.repaint();
		Board w = new Board();
		col(w, 0, "W");
		counter(w).repaint();
		ScoreCounter e = counter(new Board());
		e.onQuadsDeleted(1);
		e.repaint();
		assertEquals("[1000 ONLY_WHITE Only one color: 1000 points,"
				+ " quads 1, 70 QUADS_DELETED, 5000 EMPTY_GRID Level cleard: 5000 points]", heard.toString());
	}
}
