/*
 * Checks FallTimer's pass over the board: with interval 1 a pass lasts 16 seconds, the marked
 * columns clear at its end, and pausing freezes the elapsed time.
 */
package com.elridor.rebirth.board;

import static com.elridor.rebirth.board.QuadManagerTest.*;
import static org.junit.Assert.*;

import com.elridor.rebirth.model.ScoreCounter;
import org.junit.Test;

public class FallTimerTest {

	@Test
	public void endOfPassClearsTheLastColumnsAndScoresTheQuadsOnce() {
		Board b = board();
		ScoreCounter s = new ScoreCounter(b);
		FallTimer t = new FallTimer(b, s);
		t.setInterval(1);
		col(b, 14, "WWB");
		col(b, 15, "WWW");
		t.sweepColumn(14);
		t.sweepColumn(15);
		// 15.9 seconds leaves the line short of the end; the next 0.2 seconds wraps it to about
		// 0.1, and only then does the quad in columns 14-15 clear and pay 70, the value of one
		// quad.
		assertTrue(t.update(15.9f));
		assertTrue("line still on the board", b.hasBlock(15, 0));
		t.update(0.2f);
		assertTrue("one pass is 16 x speed seconds", t.getElapsed() < 0.1f);
		assertFalse(b.hasBlock(14, 1) || b.hasBlock(15, 1));
		assertTrue(b.getBlock(15, 0).isWhite());
		assertEquals(1, s.getQuadsDeleted());
		assertEquals(70, s.getScore());
		t.update(16.5f);
		assertEquals("quads are counted once", 70, s.getScore());
		float at = t.getElapsed();
		t.setRunning(false);
		assertFalse(t.update(20));
		assertEquals(at, t.getElapsed(), 0f);
	}
}
