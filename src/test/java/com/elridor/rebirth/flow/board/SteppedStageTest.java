/*
 * Checks SteppedStage's once-a-second countdown, its five-minute clock bonus, and what its score
 * counter pays for sweeps and hard drops.
 */
package com.elridor.rebirth.flow.board;

import static com.elridor.rebirth.board.QuadManagerTest.*;
import static org.junit.Assert.*;

import com.elridor.rebirth.board.Board;
import java.util.ArrayList;
import org.junit.Test;

public class SteppedStageTest {

	@Test
	public void stepsOnceASecondAfterTheFirstAndOnlyWhileRunning() {
		SteppedStage g = new SteppedStage(5);
		ArrayList steps = new ArrayList();
		g.addListener(steps::add);
		// The update before start is ignored; the two 0.6-second updates pass one second and step
		// to 4, the 3-second update steps only once more to 3, stop freezes the count, and reset
		// reports 5 again.
		g.update(3);
		g.start();
		g.update(0.6f);
		g.update(0.6f);
		g.update(3);
		g.stop();
		g.update(3);
		g.reset();
		assertEquals("[4, 3, 5]", steps.toString());
	}

	@Test
	public void stageClockPaysFiveThousandEachFifthMinute() {
		SteppedStage g = new SteppedStage();
		g.start();
		for (int s = 1; s <= 600; s++) {
			g.update(1);
			if (s == 299 || s == 599) assertEquals("at " + s, s < 300 ? 0 : 5000, g.getScoreCounter().getScore());
		}
		assertEquals(10000, g.getScoreCounter().getScore());
	}

	@Test
	public void sweepLeavingOneColourPaysTheBonus() {
		SteppedStage g = new SteppedStage();
		Board b = g.getBoard();
		col(b, 0, "WW");
		col(b, 1, "WW");
		col(b, 3, "B");
		// The score is exactly the 1000 bonus for leaving only black on the board.
		for (int x = 0; x <= 2; x++) g.getFallTimer().sweepColumn(x);
		assertFalse(b.hasBlock(0, 0));
		assertEquals(1000, g.getScoreCounter().getScore());
	}

	@Test
	public void hardDropPaysThreeARowFallen() {
		SteppedStage g = new SteppedStage();
		col(g.getBoard(), 8, "WB");
		g.getHand().hardDrop();
		// The piece enters at column 7 on row 10 and lands on column 8's two blocks at row 2,
		// falling 8 rows for 3 x 8 = 24.
		assertEquals(24, g.getScoreCounter().getScore());
	}
}
