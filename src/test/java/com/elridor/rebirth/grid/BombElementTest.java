/*
 * A bomb is registered as a board listener, so placing it triggers its removal of cells.
 */
package com.elridor.rebirth.grid;

import static com.elridor.rebirth.board.QuadManagerTest.*;
import static org.junit.Assert.*;

import com.elridor.rebirth.board.Board;
import org.junit.Test;

/** A bomb on the board takes itself and its four neighbours away. */
public class BombElementTest {

	@Test
	public void bombTakesItsCellAndItsNeighboursOnly() {
		Board b = board();
		BombElement bomb = new BombElement(b);
		b.addListener(bomb);
		col(b, 3, "WWW");
		col(b, 4, "BW");
		col(b, 5, "WWW");
		// Dropped on column 4, which holds two blocks, the bomb lands at (4,2) and takes (4,1),
		// (3,2) and (5,2); (4,0), (3,1) and (5,1) stay.
		b.placeBlock(bomb, 4, 2);
		assertFalse(b.hasBlock(4, 2) || b.hasBlock(4, 1) || b.hasBlock(3, 2) || b.hasBlock(5, 2));
		assertTrue(b.getBlock(4, 0).isBlack() && b.hasBlock(3, 1) && b.hasBlock(5, 1));
	}
}
