/*
 * Controls the falling 2x2 piece on a Board and reports every change to its PieceListener objects
 * in the order they were added. update drives the timed falls, and the move and rotate methods
 * change the position or the slot order. A piece spawns in reset, may move and step, and is then
 * moved down by hardDrop, which sets landed. lockAt then places the blocks and spawns the next
 * piece. Between the drop and the lock, landed keeps sideways moves and timed falls out.
 */
package com.elridor.rebirth.board;

import java.util.ArrayList;

/**
 * A 2x2 piece: slot 0 sits at (column, row), slot 1 at (column+1, row), and slots 2 and 3 one row
 * higher. The row falls as the piece drops.
 */
public final class Hand {

	private final Board board;
	private final Block[] pieces;
	private final ArrayList listeners;
	private int column;
	private int row;
	/**
	 * Time since the piece spawned; falls start only once it passes moveDelay, and stepDown pins
	 * it at Float.MAX_VALUE.
	 */
	private float moveAccumulator;
	private boolean enabled = true;
	private float fallInterval;
	private boolean landed;
	/**
	 * Time collected toward the next one-row fall; it only grows once the move delay has passed.
	 */
	private float fallAccumulator;
	private float moveDelay;

	public Hand(Board board) {
		this.board = board;
		this.pieces = new Block[4];
		this.listeners = new ArrayList();
		this.reset();
	}

	private void swapPieces(int first, int second) {
		Block tmp = this.pieces[first];
		this.pieces[first] = this.pieces[second];
		this.pieces[second] = tmp;
	}

	/**
	 * Passes the left column, the current row as the start and targetRow as the end, so it must
	 * run before the caller changes row.
	 */
	private void notifyDrop(int targetRow) {
		for (int i = 0; i < this.listeners.size(); ++i) {
			((PieceListener) this.listeners.get(i)).onDrop(this.column, this.row, targetRow);
		}

	}

	/**
	 * Draws four blocks from the board's supplier, colors each one white or black at random, and
	 * puts the piece at its spawn position.
	 */
	private void reset() {
		PieceSupplier supplier = this.board.getPieceSupplier();

		for (int i = 0; i < this.pieces.length; ++i) {
			Block[] slots = this.pieces;
			Color color = Color.WHITE;
			// Math.random() is in [0,1), so rounding gives 0 or 1 and each color has even odds.
			if (Math.round(Math.random()) == 1L) {
				color = Color.BLACK;
			}

			Block block = supplier.nextPiece();
			block.setColor(color);
			slots[i] = block;
		}

		// onNewPieces fires before the position is set; onPositionChanged follows after it.
		for (int i = 0; i < this.listeners.size(); ++i) {
			((PieceListener) this.listeners.get(i)).onNewPieces();
		}

		// For example, getRows() of 16 puts the left column at 7.
		this.column = this.board.getRows() / 2 - 1;
		// The piece spawns at row getCols(), the same row that lockAt treats as game over.
		this.row = this.board.getCols();
		this.notifyPositionChanged();
	}

	private void notifyPositionChanged() {
		for (int i = 0; i < this.listeners.size(); ++i) {
			((PieceListener) this.listeners.get(i)).onPositionChanged();
		}

	}

	private void notifyGameOver() {
		for (int i = 0; i < this.listeners.size(); ++i) {
			((PieceListener) this.listeners.get(i)).onGameOver();
		}

	}

	private void notifyRotated() {
		for (int i = 0; i < this.listeners.size(); ++i) {
			((PieceListener) this.listeners.get(i)).onRotated();
		}

	}

	/**
	 * Clears landed so the next piece can move; onLocked fires after the blocks are on the board
	 * and before reset brings in the new piece.
	 */
	public final void lockAt(int targetRow) {
		// Locking at the spawn row ends the game and places nothing.
		if (targetRow == this.board.getCols()) {
			this.notifyGameOver();
		} else {
			// Slots 0 and 1 go on the target row, in the left and right columns.
			this.board.placeBlock(this.pieces[0], this.column, targetRow);
			this.board.placeBlock(this.pieces[1], this.column + 1, targetRow);
			// The top pair is placed only while row+1 is still below getCols().
			if (targetRow < this.board.getCols() - 1) {
				this.board.placeBlock(this.pieces[2], this.column, targetRow + 1);
				this.board.placeBlock(this.pieces[3], this.column + 1, targetRow + 1);
			}

			for (int i = 0; i < this.listeners.size(); ++i) {
				((PieceListener) this.listeners.get(i)).onLocked();
			}

			this.reset();
			this.landed = false;
			// Zeroing this makes the next piece wait moveDelay before it starts falling.
			this.moveAccumulator = 0.0F;
		}
	}

	public final void addListener(PieceListener listener) {
		this.listeners.add(listener);
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Returns whether the piece is enabled; a disabled piece ignores delta, so neither accumulator
	 * grows while paused.
	 */
	public final boolean update(float delta) {
		if (this.enabled) {
			this.moveAccumulator += delta;
			if (this.moveAccumulator > this.moveDelay) {
				this.fallAccumulator += delta;
				// This takes at most one step per call, even if delta spans several intervals.
				// Subtracting keeps the remainder.
				if (!this.landed && this.fallAccumulator > this.fallInterval) {
					this.fallAccumulator -= this.fallInterval;
					// stepDown pins moveAccumulator at Float.MAX_VALUE, so after the first timed
					// fall the delay check always passes for this piece.
					this.stepDown();
				}
			}

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the live array, so later rotations show through it.
	 */
	public final Block[] getPieces() {
		return this.pieces;
	}

	public final int getColumn() {
		return this.column;
	}

	public final void setDelay(float moveDelay) {
		this.moveDelay = moveDelay;
	}

	public final int getRow() {
		return this.row;
	}

	public final void setInterval(float fallInterval) {
		this.fallInterval = fallInterval;
	}

	public final boolean moveLeft() {
		// landed blocks sideways moves between hardDrop and lockAt, while rotations are still
		// allowed.
		if (this.enabled && !this.landed && this.board.canMoveLeft(this.column, this.row)) {
			--this.column;

			for (int i = 0; i < this.listeners.size(); ++i) {
				((PieceListener) this.listeners.get(i)).onMovedLeft();
			}

			return true;
		} else {
			return false;
		}
	}

	public final boolean moveRight() {
		// Checks the right-hand column, column+1, rather than column.
		if (this.enabled && !this.landed && this.board.canMoveRight(this.column + 1, this.row)) {
			++this.column;

			for (int i = 0; i < this.listeners.size(); ++i) {
				((PieceListener) this.listeners.get(i)).onMovedRight();
			}

			return true;
		} else {
			return false;
		}
	}

	public final boolean stepDown() {
		if (this.enabled) {
			// Skips the move delay for the rest of this piece; only lockAt sets it back to 0.
			this.moveAccumulator = Float.MAX_VALUE;
			// Both columns need a free cell below the current row; for example, at column 7 the
			// board checks columns 7 and 8.
			if (this.board.hasGapBelow(this.column, this.row) && this.board.hasGapBelow(this.column + 1, this.row)) {
				--this.row;
				this.notifyPositionChanged();
				return true;
			}

			// When blocked, the piece locks via hardDrop, unless it is above row getCols(), which
			// ends the game.
			if (this.row < this.board.getCols() + 1) {
				this.hardDrop();
			} else {
				this.notifyGameOver();
			}
		}

		return false;
	}

	public final void hardDrop() {
		if (this.enabled) {
			// With a gap, hardDrop only moves the piece down and sets landed; the blocks are
			// placed by a later lockAt call.
			if (this.board.hasGapBelow(this.column, this.row) && this.board.hasGapBelow(this.column + 1, this.row)) {
				// Scans down for the first occupied cell in either column. The piece rests one row
				// above it, or on row 0.
				for (int targetRow = this.row - 1; targetRow >= 0; --targetRow) {
					// For example, from row 10 with a block at row 3 in column 8, the loop stops
					// at targetRow 3 and the piece comes to rest on row 4.
					if (this.board.hasBlock(this.column, targetRow) || this.board.hasBlock(this.column + 1, targetRow)) {
						// Listeners get the old row and the target, so this must come before the
						// row update.
						this.notifyDrop(targetRow + 1);
						// While landed, moves and timed falls are blocked until lockAt clears the
						// flag.
						this.landed = true;
						this.row = targetRow + 1;
						break;
					}

					// Reached only when rows row-1 down to 0 are empty in both columns; the loop
					// then ends by itself.
					if (targetRow == 0) {
						this.notifyDrop(0);
						this.landed = true;
						this.row = 0;
					}
				}
			} else {
				// With no gap below, the piece locks where it stands.
				this.lockAt(this.row);
			}
		}

	}

	/**
	 * Slot 0 moves to 2, 2 to 3, 3 to 1, and 1 to 0. There is no board check, and it works while
	 * landed.
	 */
	public final void rotateLeft() {
		if (this.enabled) {
			this.swapPieces(0, 2);
			this.swapPieces(0, 3);
			this.swapPieces(0, 1);
			this.notifyRotated();
		}

	}

	/**
	 * The exact inverse of rotateLeft: slot 0 moves to 1, 1 to 3, 3 to 2, and 2 to 0.
	 */
	public final void rotateRight() {
		if (this.enabled) {
			this.swapPieces(0, 1);
			this.swapPieces(2, 3);
			this.swapPieces(0, 3);
			this.notifyRotated();
		}

	}

	/**
	 * Only rerolls the blocks and the position; landed and the accumulators keep their values.
	 */
	public final void restart() {
		this.reset();
	}

	public final boolean isLanded() {
		return this.landed;
	}
}
