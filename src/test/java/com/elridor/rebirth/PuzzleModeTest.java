/*
 * Solves the first puzzle by steering pieces by their colors, starting the puzzle again whenever
 * it ends in Game Over. It then checks the saved score, the leaderboard submission, the unlocked
 * level, and that the next puzzle is offered.
 */
package com.elridor.rebirth;

import static org.junit.Assert.*;

import com.elridor.rebirth.board.Block;
import com.elridor.rebirth.board.GameStage;
import com.elridor.rebirth.board.Hand;

import org.junit.Test;

public class PuzzleModeTest {

	@Test
	public void buildTheCrossAndUnlockTheNextPuzzle() throws Exception {
		GameRun run = new GameRun();
		run.input("wait 3", "tap menu_puzzle_mode", "wait 2", "tap startButton", "wait 1");
		assertTrue(run.input("screen").contains("Cross (1/30)"));
		run.input("tap startButton", "wait 5");
		Hand piece = ((GameStage) GameRun.field(GameRun.field(GameRun.field(run.host, "listener"), "currentScene"), "gameStage")).getHand();
		// Looking at the colours as a player does: the cross of colour k in columns 0 to 2 is a
		// piece of three k with the other colour at the bottom left in columns 0 and 1, then a
		// checkered piece with k at the bottom left in columns 1 and 2. Other pieces go to
		// columns 4 to 15; when they fill up before the cross is built, the puzzle starts again.
		Boolean k = null;
		int dump = 0;
		for (int i = 0; i < 300 && !run.printed().contains("Puzzle Solved"); i++) {
			// Unneeded pieces go to columns 4, 6 and so on up to 14 in turn; for example, the
			// seventh such piece goes back to column 4.
			int column = 4 + dump++ % 6 * 2;
			// Key 19 is sent after each pass that does not break, so a piece that fits neither
			// pattern ends in its starting slot order after four rotations.
			for (int r = 0; r < 4; r++, run.input("key 19")) {
				Block[] p = piece.getPieces();
				boolean b = p[0].isBlack(), b1 = p[1].isBlack(), b2 = p[2].isBlack(), b3 = p[3].isBlack();
				// The first piece with three blocks of one color and a different slot 0 sets k.
				if (k == null && b1 == b2 && b2 == b3 && b != b1) {
					k = b1;
					column = 0;
				} else if (k != null && b == k && b3 == k && b1 != k && b2 != k) {
					column = 1;
				} else {
					continue;
				}
				break;
			}
			for (int c = piece.getColumn(); c != column; c += c < column ? 1 : -1) {
				run.input(c < column ? "key 22" : "key 21");
			}
			if (run.input("touch 400 100", "drag 400 300", "release 400 300", "wait 1", column == 1 ? "wait 12" : "").contains("Game Over")) {
				run.input("tap buttonRetry", "wait 2", "tap startButton", "wait 1", "tap startButton", "wait 5");
				k = null;
			}
		}
		String score = GameRun.preferences().c("scorePuzzleMode");
		assertTrue(run.printed(), score.matches("Cross,\\d+"));
		// substring(6) skips the Cross, prefix and leaves only the number.
		assertTrue(run.printed().contains("leaderboard: 782826 score " + score.substring(6) + " "));
		assertEquals(1, GameRun.preferences().b("puzzleModeCurrentLevel"));
		String out = run.input("screen", "tap buttonRetry", "wait 3", "tap startButton", "wait 2", "screen");
		assertTrue(out, out.contains("Puzzle Solved") && out.contains("Circle (2/30)"));
	}
}
