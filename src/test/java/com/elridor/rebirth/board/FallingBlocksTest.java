/*
 * Builds a white chain on the AcceleratingStage board and sweeps it, checking the pay per block
 * and what a line that starts part-way through the chain takes.
 */
package com.elridor.rebirth.board;

import static com.elridor.rebirth.board.QuadManagerTest.*;
import static org.junit.Assert.*;

import com.elridor.rebirth.flow.board.AcceleratingStage;
import com.elridor.rebirth.grid.ChainSelection;
import org.junit.Test;

/** The sweep of chain selections on the challenge board. */
public class FallingBlocksTest {

	final AcceleratingStage g = new AcceleratingStage();
	final Board b = g.getBoard();
	final ChainSelection s = new ChainSelection(b, (byte) 0);

	/**
	 * The whites at (0,0) and (1,0) touch the selection dropped onto (0,1); black cuts off the
	 * white at (2,1), so the chain holds three blocks.
	 */
	void chain() {
		s.setColor(Color.WHITE);
		col(b, 0, "W");
		col(b, 1, "WB");
		col(b, 2, "BW");
		b.placeBlock(s, 0, 1);
	}

	@Test
	public void sweptChainLeavesTheBoardAndScores125ABlock() {
		chain();
		for (int x = 0; x <= 2; x++) g.getFallTimer().sweepColumn(x);
		// Three chain blocks at 125 each give 375; the black at (1,1) falls to row 0, and the
		// white at (2,1) stays.
		assertEquals(375, g.getScoreCounter().getScore());
		assertFalse(b.hasBlock(0, 0));
		assertTrue(b.getBlock(1, 0).isBlack());
		assertTrue(b.getBlock(2, 1).isWhite());
	}

	@Test
	public void lineStartingPastTheCursorTakesOnlyWhatItCrosses() {
		chain();
		for (int x = 1; x <= 2; x++) g.getFallTimer().sweepColumn(x);
		assertEquals(125, g.getScoreCounter().getScore());
		assertSame(s, b.getBlock(0, 1));
		// Column 0 was not crossed, so the selection and (0,0) stay in the chain, while (1,0) now
		// holds the black that fell into it.
		assertTrue(s.isFree(0, 0));
		assertFalse(s.isFree(1, 0));
		for (int x = 0; x <= 1; x++) g.getFallTimer().sweepColumn(x);
		assertFalse(b.hasBlock(0, 0));
		assertEquals(375, g.getScoreCounter().getScore());
	}

	@Test
	public void sweptCursorIsNotTheNextSelectionsCursor() {
		chain();
		for (int x = 0; x <= 2; x++) g.getFallTimer().sweepColumn(x);
		ChainSelection next = new ChainSelection(b, (byte) 0);
		next.setColor(Color.WHITE);
		b.placeBlock(next, 7, 0);
		// what ChainBlockRenderer asks before it draws a cursor
		assertFalse(s.hasCursor() && s.isCursorAt(7, 0));
	}
}
