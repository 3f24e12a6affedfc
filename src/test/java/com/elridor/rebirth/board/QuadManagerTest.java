/*
 * Also provides board() and col(), which the other board tests import statically to build a Board
 * with a PieceSupplier and to stack coloured blocks one column at a time.
 */
package com.elridor.rebirth.board;

import static org.junit.Assert.*;

import com.elridor.rebirth.spawn.ElementSpawner;
import java.util.ArrayList;
import org.junit.Test;

/** Quad detection on the board and how the sweep marks quads column by column. */
public class QuadManagerTest {

	public static Board board() {
		Board b = new Board();
		PieceSupplier s = new PieceSupplier();
		s.setDefaultFactory(new ElementSpawner());
		b.setPieceSupplier(s);
		return b;
	}

	/** Places blocks on column x from row 0 up: W white, B black, . none. */
	public static void col(Board b, int x, String colours) {
		for (int y = 0; y < colours.length(); y++) {
			if (colours.charAt(y) == '.') continue;
			// Each character gets a new Block placed at (x, y); a block over an empty cell falls,
			// so "..W" ends up on row 0 rather than row 2.
			Block k = new Block();
			k.setColor(colours.charAt(y) == 'B' ? Color.BLACK : Color.WHITE);
			b.placeBlock(k, x, y);
		}
	}

	@Test
	public void sameColourSquareFormsQuadAndTellsListeners() {
		Board b = board();
		ArrayList seen = new ArrayList();
		// The listener gets the lower-left corner and colour of each new quad, so black at columns
		// 3-4, rows 0-1 is reported as "3,0 BLACK", while hasQuadAt answers for any covered cell,
		// such as (4,1).
		b.getQuads().addListener((x, y, c) -> seen.add(x + "," + y + " " + c));
		col(b, 3, "BBW");
		col(b, 4, "BBB");
		assertTrue(b.getQuads().hasQuadAt(4, 1));
		assertEquals("[3,0 BLACK]", seen.toString());
		assertFalse("mixed colours at 3-4 x 1-2", b.getQuads().hasQuadAt(3, 2));
	}

	@Test
	public void floatingBlockJoinsQuadOnlyWhenSettled() {
		Board b = board();
		col(b, 0, "W");
		col(b, 1, "W");
		Block k = new Block();
		k.setColor(Color.WHITE);
		// Placed at row 3, the block falls to row 1 but stays floating, so the white square it
		// makes with (1,1) is not a quad until settleBlock.
		b.placeBlock(k, 0, 3);
		assertSame("fell to the lowest free cell", k, b.getBlock(0, 1));
		col(b, 1, ".W");
		assertFalse(b.getQuads().hasQuadAt(0, 0));
		b.settleBlock(0, 1);
		assertTrue(b.getQuads().hasQuadAt(0, 0));
	}

	@Test
	public void quadGoesWhenABlockLeavesOrMoves() {
		Board b = board();
		col(b, 0, "WW");
		col(b, 1, "WW");
		b.removeBlock(1, 1);
		assertFalse(b.getQuads().hasQuadAt(0, 0));

		col(b, 5, "BWW");
		col(b, 6, "BWW");
		assertTrue(b.getQuads().hasQuadAt(5, 1));
		b.removeBlock(5, 0);
		// Once (5,0) is gone and the column compacts, column 5's whites sit on rows 0-1 beside
		// black and white in column 6, so no quad covers (5,1).
		b.compactAll();
		assertFalse("blocks fell out of the quad", b.getQuads().hasQuadAt(5, 1));
	}

	@Test
	public void overlappingQuadsAreSweptTogether() {
		Board b = board();
		col(b, 0, "WWB");
		col(b, 1, "WWW");
		col(b, 2, "WWB");
		col(b, 3, "B");
		ChainedUpdater u = b.getUpdater();
		// Columns 0-2, rows 0-1 hold two overlapping white quads; column 0 marks only the first,
		// and column 1 reports 4 marked cells for both quads and counts the second quad.
		assertEquals(1, u.sweepColumn(0).getNumOfQuads());
		MoribundResult r = u.sweepColumn(1);
		assertEquals("both quads marked in column 1", 4, r.getMoribund());
		assertEquals(1, r.getNumOfQuads());
		u.sweepColumn(2);
		u.removeMoribund();
		assertTrue(b.getBlock(0, 0).isBlack() && b.getBlock(2, 0).isBlack());
		assertTrue(b.getBlock(1, 0).isWhite());
		assertNull(b.getBlock(1, 1));
	}

	@Test
	public void newQuadOverAMarkedQuadIsRefused() {
		Board b = board();
		col(b, 1, "WW");
		col(b, 2, "WW");
		// Sweeping column 1 marks the quad in columns 1-2; a quad in columns 0-1 would share its
		// marked cells, so it is not formed.
		b.getUpdater().sweepColumn(1);
		col(b, 0, "WW");
		assertFalse(b.getQuads().hasQuadAt(0, 0));
	}

	@Test
	public void quadFormedBehindTheLineIsDroppedWhenItsNeighbourIsMarked() {
		Board b = board();
		col(b, 1, "WW");
		col(b, 2, "WW");
		b.getUpdater().sweepColumn(0);
		col(b, 0, "WW");
		assertNotNull("formed before the line reached column 1", b.getQuads().findQuad(0, 0));
		// The line was already past column 0 when this quad formed; when column 1 marks the quad
		// to its right, the shared cells go with that quad, the left quad is dropped, and column
		// 0's blocks survive the removal.
		b.getUpdater().sweepColumn(1);
		assertNull(b.getQuads().findQuad(0, 0));
		b.getUpdater().sweepColumn(2);
		b.getUpdater().removeMoribund();
		assertTrue(b.hasBlock(0, 1));
		assertFalse(b.hasBlock(1, 0));
	}
}
