/*
 * Gives LevelBoard a three-cell L shape and records onProgress lengths and onComplete, then checks
 * when white blocks on the board match the shape as the active path, when they stop matching, and
 * when the sweep completes it.
 */
package com.elridor.rebirth.flow.board;

import static com.elridor.rebirth.board.QuadManagerTest.*;
import static org.junit.Assert.*;

import com.elridor.rebirth.board.Board;
import java.util.ArrayList;
import org.junit.Test;

/** Puzzle mode: the level's shape built of one colour, broken, and swept to completion. */
public class LevelBoardTest {

	final LevelBoard g = new LevelBoard();
	final Board b = g.getBoard();
	final ArrayList heard = new ArrayList();

	{
		g.addListener(new ProgressListener() {
			public void onProgress(int length) {
				heard.add(length);
			}

			public void onComplete() {
				heard.add("complete");
			}
		});
		// three cells: (0,0), (1,0), (0,1)
		level(new int[] {0, 1, 0}, new int[] {0, 0, 1});
	}

	/**
	 * getRowLayout gives the x offsets and getColumnLayout the y offsets of the shape's cells,
	 * paired by index.
	 */
	void level(int[] xs, int[] ys) {
		g.setLevel(new Level() {
			public String getName() {
				return "test";
			}

			public int[] getRowLayout() {
				return xs;
			}

			public int[] getColumnLayout() {
				return ys;
			}
		});
	}

	void shape() {
		// The level's shape moved two columns to the right: (2,0), (3,0) and (2,1), all white.
		col(b, 2, "WW");
		col(b, 3, "W");
	}

	void sweep(int from, int to) {
		for (int x = from; x <= to; x++) g.getFallTimer().sweepColumn(x);
	}

	@Test
	public void progressStartsAtTheShapeScoreAndFallsEachStep() {
		g.start();
		g.update(1.1f);
		// Start reports 500, and the first step, within 1.1 seconds, lowers it to 478.
		assertEquals("[500, 478]", heard.toString());
	}

	@Test
	public void shapeOfOneColourCompletesWhenTheLineCrossesItWhole() {
		shape();
		assertTrue(g.isInActivePath(2, 1));
		sweep(0, 3);
		// Columns 0 to 3 cross the whole shape, so 500 is followed by complete; the shape's blocks
		// leave only when the line reaches column 4.
		assertEquals("[500, complete]", heard.toString());
		sweep(4, 4);
		assertFalse(b.hasBlock(2, 0) || b.hasBlock(3, 0));
	}

	@Test
	public void lineStartingInsideTheShapeDoesNotComplete() {
		shape();
		// The line starts at column 3, inside the shape, so column 2 is not crossed and nothing
		// completes; a later pass from column 0 completes it.
		sweep(3, 5);
		assertFalse(heard.contains("complete"));
		assertTrue(b.hasBlock(3, 0));
		sweep(0, 4);
		assertTrue(heard.contains("complete"));
	}

	@Test
	public void sameColourBlockBesideTheShapeBreaksItUntilRemoved() {
		shape();
		// A white at (4,0) makes the same-colour group larger than the shape, so it stops matching
		// until that block is removed.
		col(b, 4, "W");
		assertFalse(g.isInActivePath(2, 1));
		sweep(0, 5);
		assertFalse(heard.contains("complete"));
		b.removeBlock(4, 0);
		assertTrue(g.isInActivePath(2, 1));
	}

	@Test
	public void blockBesideTheShapeInRowOrColumnZeroBreaksItToo() {
		// In the first case the white (11,0) lies under the shape cell (11,1); in the second, the
		// shape (1,0), (2,0), (1,1) has a white at (0,0) to its left, so neighbours on the edge
		// row and column count too.
		col(b, 10, "BWW");
		col(b, 11, "WW");
		assertFalse("white below in row 0", g.isInActivePath(10, 1));
		col(b, 0, "W");
		col(b, 1, "WW");
		col(b, 2, "W");
		assertFalse("white left in column 0", g.isInActivePath(1, 1));
	}

	@Test
	public void removingTheBlockAboveARowZeroShapeRestoresIt() {
		// A straight shape of three cells in a row; the whites at (4,0) to (6,0) match it only
		// once the white above the middle cell is removed.
		level(new int[] {0, 1, 2}, new int[] {0, 0, 0});
		col(b, 4, "W");
		col(b, 5, "WW");
		col(b, 6, "W");
		assertFalse(g.isInActivePath(5, 0));
		b.removeBlock(5, 1);
		assertTrue(g.isInActivePath(5, 0));
	}

	@Test
	public void quadOnTheShapeTakesItAway() {
		shape();
		// The white at (3,1) completes a 2x2 quad with the shape, and after it is removed the
		// shape's cells stay out of the active path.
		col(b, 3, ".W");
		assertTrue(b.getQuads().hasQuadAt(2, 0));
		b.removeBlock(3, 1);
		assertFalse(g.isInActivePath(2, 1));
	}

	@Test
	public void shapeWhoseBlocksFallIsDropped() {
		col(b, 3, "BW");
		col(b, 4, "BW");
		col(b, 2, "BWW");
		assertFalse(g.isInActivePath(2, 2));
		// Removing (2,0) lets column 2's whites fall a row, so once (4,1) is gone nothing matches
		// the shape at (2,2).
		b.removeBlock(2, 0);
		b.compactAll();
		b.removeBlock(4, 1);
		assertFalse(g.isInActivePath(2, 2));
	}
}
