/*
 * Places a white ChainSelection on the AcceleratingStage board and checks with isFree which cells
 * it counts in its chain as blocks join or the selection settles.
 */
package com.elridor.rebirth.grid;

import static com.elridor.rebirth.board.QuadManagerTest.*;
import static org.junit.Assert.*;

import com.elridor.rebirth.board.Board;
import com.elridor.rebirth.board.Color;
import com.elridor.rebirth.flow.board.AcceleratingStage;
import org.junit.Test;

/** A chain selection takes the group of its colour it touches, as the challenge board wires it. */
public class ChainSelectionTest {

	final Board b = new AcceleratingStage().getBoard();
	final ChainSelection s = new ChainSelection(b, (byte) 0);

	{
		s.setColor(Color.WHITE);
	}

	@Test
	public void chainTakesTheTouchingGroupAndWhatJoinsIt() {
		col(b, 0, "W");
		col(b, 1, "WB");
		col(b, 2, "BWW");
		b.placeBlock(s, 0, 1);
		assertTrue(s.isFree(1, 0));
		assertFalse("black", s.isFree(1, 1));
		assertFalse("not touching", s.isFree(2, 1));
		// The white that falls to (0,2) touches the selection from above; the one at (1,2) then
		// links the chain to (2,2), and through it to (2,1).
		col(b, 0, "..W");
		assertTrue(s.isFree(0, 2));
		col(b, 1, "..W");
		assertTrue("brought in by the block that joined", s.isFree(2, 1));
		assertTrue(s.isFree(2, 2));
	}

	@Test
	public void droppedSelectionChainsWhereItSettles() {
		col(b, 3, "W");
		// Placed at row 4, the selection falls to row 1 above the white at (3,0) and chains
		// nothing until settleBlock.
		b.placeBlock(s, 3, 4);
		assertSame(s, b.getBlock(3, 1));
		assertFalse(s.isFree(3, 0));
		b.settleBlock(3, 1);
		assertTrue(s.isFree(3, 0));
		assertTrue(s.isFree(3, 1));
	}
}
