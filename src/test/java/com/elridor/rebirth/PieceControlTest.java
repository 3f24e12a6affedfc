/*
 * Drives one challenge-mode piece with keys, drags and taps, and checks the Hand's column, row and
 * slot order after each step. The Hand is reached by reflection through the host's listener, its
 * currentScene and that scene's gameStage. p is the live slot array, so rotations show up in it
 * without another call.
 */
package com.elridor.rebirth;

import static org.junit.Assert.*;

import com.elridor.rebirth.board.Block;
import com.elridor.rebirth.board.Board;
import com.elridor.rebirth.board.GameStage;
import com.elridor.rebirth.board.Hand;

import org.junit.Test;

public class PieceControlTest {

	@Test
	public void keysAndGesturesMoveRotateAndDrop() throws Exception {
		GameRun run = new GameRun();
		run.input("wait 3", "tap menu_challenge", "wait 2", "tap positiveButton", "wait 5");
		GameStage game = (GameStage) GameRun.field(GameRun.field(GameRun.field(run.host, "listener"), "currentScene"), "gameStage");
		Hand piece = game.getHand();
		Block[] p = piece.getPieces();
		Block first = p[0];
		int row = piece.getRow();
		// keys: 21 left, 22 right, 19 rotate left (the bottom left block goes to the top left),
		// 99 rotate right, 20 one row down
		assertTrue(run.input("key 21").contains("sound: audio/sounds/quad_moved.ogg"));
		// The piece spawns at column 7, so one step left gives 6.
		assertEquals(6, piece.getColumn());
		run.input("key 22", "key 22");
		assertEquals(8, piece.getColumn());
		run.input("key 19");
		assertSame(first, p[2]);
		run.input("key 99", "key 20");
		assertSame(first, p[0]);
		assertEquals(row - 1, piece.getRow());
		// drags of more than one block (36 pixels) to the side move, upwards rotate left, and
		// taps rotate right on the left half of the screen and left on the right half; a further
		// small move is measured from where the steps of the last one ended
		run.input("touch 400 200", "drag 290 200", "drag 285 200", "release 285 200");
		// From 8, a 115 pixel drag left holds three whole 36 pixel steps (108), giving 5; the last
		// 5 pixels are not enough for another step.
		assertEquals(5, piece.getColumn());
		run.input("touch 400 200", "drag 510 190", "drag 515 190", "release 515 190");
		// A 115 pixel drag right is again three steps, from 5 back to 8.
		assertEquals(8, piece.getColumn());
		run.input("touch 400 300", "drag 400 220", "drag 400 215", "release 400 215");
		assertSame(first, p[3]);
		run.input("touch 100 200", "release 100 200");
		assertSame(first, p[2]);
		run.input("touch 700 200", "release 700 200");
		assertSame(first, p[3]);
		// a drag down of 96 pixels or more drops the piece to the ground
		String out = run.input("touch 400 100", "drag 400 196", "release 400 196", "wait 1");
		assertTrue(out.contains("sound: audio/sounds/hand_dropped.ogg"));
		Board board = game.getBoard();
		// After the rotations the first block is in slot 3, which sits one column right and one
		// row up, at column 9 and row 1.
		assertSame(first, board.getBlock(9, 1));
		assertTrue(board.hasBlock(8, 0) && board.hasBlock(9, 0) && board.hasBlock(8, 1));
		// The next piece has spawned back at row 10.
		assertEquals(10, piece.getRow());
	}
}
