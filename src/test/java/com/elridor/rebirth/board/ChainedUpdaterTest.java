/*
 * Moves the line one column at a time with FallTimer.sweepColumn and checks when ChainedUpdater
 * removes marked quads and lets the blocks above them fall.
 */
package com.elridor.rebirth.board;

import static com.elridor.rebirth.board.QuadManagerTest.*;
import static org.junit.Assert.*;

import com.elridor.rebirth.model.ScoreCounter;
import org.junit.Test;

/** The sweep: marked cells leave the board once the line has passed them. */
public class ChainedUpdaterTest {

	@Test
	public void sweptQuadLeavesOnceTheLineHasPassedAndBlocksAboveFall() {
		Board b = board();
		int[] repaints = {0};
		// Counts how often the updater runs its resettables: not at all when nothing is marked,
		// and once when a marked quad is removed.
		b.getUpdater().addResettable(() -> repaints[0]++);
		FallTimer t = new FallTimer(b, new ScoreCounter(b));
		col(b, 4, "WWB");
		col(b, 5, "WWB");
		b.getUpdater().removeMoribund();
		assertEquals("nothing marked, nothing repainted", 0, repaints[0]);
		// The quad in columns 4-5 is marked as the line crosses it, but its blocks stay while the
		// line is on column 5; stepping to column 6 removes it, and the black tops fall to row 0.
		for (int x = 3; x <= 5; x++) t.sweepColumn(x);
		assertTrue(b.hasBlock(5, 1));
		t.sweepColumn(6);
		assertEquals(1, repaints[0]);
		assertTrue(b.getBlock(4, 0).isBlack() && b.getBlock(5, 0).isBlack());
		assertFalse(b.hasBlock(4, 1) || b.hasBlock(5, 1));
		assertFalse(b.getQuads().hasQuadAt(4, 0));
	}

	@Test
	public void quadOnTheTopRowsIsRemoved() {
		Board b = board();
		// Rows 8 and 9 of both columns are white, so the quad covers the top two rows; row 7 has
		// mixed colours and must survive.
		col(b, 0, "BWBWBWBWWW");
		col(b, 1, "WBWBWBWBWW");
		assertTrue(b.getQuads().hasQuadAt(0, 9));
		FallTimer t = new FallTimer(b, new ScoreCounter(b));
		for (int x = 0; x <= 2; x++) t.sweepColumn(x);
		for (int x = 0; x <= 1; x++) {
			assertFalse("row 9 of column " + x, b.hasBlock(x, 9));
			assertFalse(b.hasBlock(x, 8));
			assertTrue(b.hasBlock(x, 7));
		}
	}
}
