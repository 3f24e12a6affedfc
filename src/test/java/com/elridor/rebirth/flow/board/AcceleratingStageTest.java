/*
 * Checks AcceleratingStage's level clock: nothing runs before start, and each level reached after
 * 15 seconds of play cuts the sweep speed by 0.02, starting from 0.7.
 */
package com.elridor.rebirth.flow.board;

import static org.junit.Assert.*;

import java.util.ArrayList;
import org.junit.Test;

public class AcceleratingStageTest {

	@Test
	public void levelRisesAfterEachFifteenSecondsOfPlayAndSpeedsTheSweepUp() {
		AcceleratingStage g = new AcceleratingStage();
		ArrayList levels = new ArrayList();
		g.addListener(levels::add);
		g.update(20);
		g.start();
		g.update(15);
		assertEquals(0.7f, g.getFallTimer().getSpeed(), 0f);
		g.update(0.3f);
		assertEquals(0.68f, g.getFallTimer().getSpeed(), 1e-6f);
		// One 40-second update raises the level only once, to 3, and the update after stop raises
		// nothing.
		g.update(40);
		g.stop();
		g.update(40);
		assertEquals("[2, 3]", levels.toString());
		g.reset();
		assertEquals("[2, 3, 1]", levels.toString());
		assertEquals(0.7f, g.getFallTimer().getSpeed(), 0f);
	}
}
