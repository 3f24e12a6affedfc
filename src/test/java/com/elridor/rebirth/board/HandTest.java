/*
 * Drives Hand, the 2x2 piece, with a proxy listener that records every PieceListener call, and
 * checks its entry point, collisions with walls and blocks, hard drops, locking, game over and
 * timed falls.
 */
package com.elridor.rebirth.board;

import static com.elridor.rebirth.board.QuadManagerTest.*;
import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/** The falling 2x2 piece. */
public class HandTest {

	final Board b = board();
	final ArrayList heard = new ArrayList();

	Hand hand() {
		Hand s = new Hand(b);
		// Each call is recorded as its method name plus its arguments, so a drop reads "onDrop[7,
		// 10, 2]": column, start row and landing row.
		s.addListener((PieceListener) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] {PieceListener.class}, (p, m, a) -> heard.add(m.getName() + (a == null ? "" : Arrays.toString(a)))));
		return s;
	}

	@Test
	public void pieceEntersAboveTheCentreAndStopsAtTheWalls() {
		Hand s = hand();
		// The column is the piece's left column, so it covers 7 and 8; seven left moves reach
		// column 0, and fourteen right moves reach column 14, whose right neighbour 15 is the last
		// column.
		assertEquals(7, s.getColumn());
		assertEquals(10, s.getRow());
		for (int i = 0; i < 7; i++) assertTrue(s.moveLeft());
		assertFalse(s.moveLeft());
		for (int i = 0; i < 14; i++) assertTrue(s.moveRight());
		assertFalse(s.moveRight());
		assertEquals(14, s.getColumn());
	}

	@Test
	public void blocksBesideThePieceStopItsMoves() {
		col(b, 6, "W");
		col(b, 9, "W");
		Hand s = hand();
		// Once the piece reaches row 0, the blocks at (6,0) and (9,0) sit right beside it, so
		// neither side move is allowed.
		for (int i = 0; i < 10; i++) assertTrue(s.stepDown());
		assertEquals(0, s.getRow());
		assertFalse(s.moveLeft());
		assertFalse(s.moveRight());
		assertEquals(7, s.getColumn());
	}

	@Test
	public void hardDropLandsOnTheFloorOrTheStackAndLocksThere() {
		Hand s = hand();
		s.hardDrop();
		assertTrue(s.isLanded());
		assertFalse("no moves while landed", s.moveLeft());
		s.lockAt(0);
		assertFalse(s.isLanded());
		s.moveRight();
		s.hardDrop();
		// Moved to column 8, the piece lands on column 8's two blocks at row 2; after locking, its
		// column 9 pair has nothing below and falls to rows 0 and 1.
		assertEquals(2, s.getRow());
		s.lockAt(2);
		heard.removeIf(e -> !e.toString().matches("onDrop.*|onLocked"));
		assertEquals("[onDrop[7, 10, 0], onLocked, onDrop[8, 10, 2], onLocked]", heard.toString());
		assertEquals(10, s.getRow());
		assertTrue(b.hasBlock(7, 1) && b.hasBlock(8, 3) && b.hasBlock(9, 1));
		assertFalse(b.hasBlock(9, 2));
	}

	@Test
	public void stepIntoTheStackLocksAtOnce() {
		col(b, 7, "W");
		Hand s = hand();
		for (int i = 0; i < 9; i++) s.stepDown();
		// The pieces are ordered bottom-left, bottom-right, top-left, top-right; the right pair
		// drops a row into empty column 8, while the left pair rests on (7,0).
		Block[] piece = s.getPieces().clone();
		assertFalse(s.stepDown());
		assertSame(piece[0], b.getBlock(7, 1));
		assertSame(piece[1], b.getBlock(8, 0));
		assertSame(piece[2], b.getBlock(7, 2));
		assertSame(piece[3], b.getBlock(8, 1));
		assertEquals(10, s.getRow());
	}

	@Test
	public void gameIsOverWhenANewPieceCannotEnter() {
		col(b, 8, "WBWBWBWBW");
		Hand s = hand();
		// The second step locks the piece on row 9, on top of the nine blocks; game over is heard
		// only after the third step.
		s.stepDown();
		s.stepDown();
		assertTrue("locked on row 9", b.hasBlock(8, 9));
		assertFalse(heard.contains("onGameOver"));
		s.stepDown();
		assertTrue(heard.contains("onGameOver"));
		assertFalse(b.hasBlock(7, 1));
	}

	@Test
	public void pieceWaitsItsDelayThenFallsOneRowAnInterval() {
		Hand s = hand();
		s.setDelay(1.2f);
		s.setInterval(1);
		s.update(1.1f);
		assertEquals(10, s.getRow());
		// 1.1 seconds does not use up the 1.2-second delay; the 5-second call falls just one row,
		// and the half second after it is enough for another, so the surplus time carries over.
		s.update(5);
		assertEquals("one row a call at most", 9, s.getRow());
		s.update(0.5f);
		assertEquals(8, s.getRow());
		s.setEnabled(false);
		assertFalse(s.update(5));
		assertFalse(s.moveLeft());
		assertEquals(8, s.getRow());
	}
}
