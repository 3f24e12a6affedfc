/*
 * Checks the order in which Board notifies its listeners, and that clearAll removes every block
 * and forgets every quad.
 */
package com.elridor.rebirth.board;

import static com.elridor.rebirth.board.QuadManagerTest.*;
import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class BoardTest {

	/**
	 * Each entry is a listener's priority, the event's method name and its arguments, for example
	 * "9onBlockAdded[0, 2]".
	 */
	final ArrayList heard = new ArrayList();

	/**
	 * A dynamic proxy answers priority() with the given number and records every other call into
	 * heard, so any BoardListener event is captured without writing each method out.
	 */
	BoardListener listener(int priority) {
		return (BoardListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {BoardListener.class},
				(p, m, a) -> m.getName().equals("priority") ? priority : heard.add(priority + m.getName() + Arrays.toString(a)));
	}

	@Test
	public void listenersHearTheAddThenTheFallHighestPriorityFirst() {
		Board b = board();
		b.addListener(listener(-1));
		b.addListener(listener(9));
		// A block placed on row 2 of an empty column is first reported added at row 2, then moved
		// from row 2 to row 0; each event reaches priority 9 before priority -1.
		col(b, 0, "..W");
		assertEquals("[9onBlockAdded[0, 2], -1onBlockAdded[0, 2], 9onBlockMoved[0, 2, 0], -1onBlockMoved[0, 2, 0]]",
				heard.toString());
		assertTrue(b.getBlock(0, 0).isFloating());
	}

	@Test
	public void clearAllEmptiesTheBoardAndForgetsItsQuads() {
		Board b = board();
		col(b, 0, "WW");
		col(b, 1, "WWB");
		b.addListener(listener(1));
		b.clearAll();
		// Only the clear events are kept; each of the five blocks in columns 0 and 1 gives one,
		// carrying x, y and colour.
		heard.removeIf(e -> !e.toString().contains("Cleared"));
		assertEquals(5, heard.size());
		assertTrue(heard.contains("1onBlockCleared[1, 2, BLACK]"));
		for (int x = 0; x < 2; x++) {
			for (int y = 0; y < 3; y++) assertFalse(b.hasBlock(x, y));
		}
		assertFalse(b.getQuads().hasQuadAt(0, 0));
	}
}
