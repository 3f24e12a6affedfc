package com.elridor.rebirth.board;

import com.elridor.rebirth.model.ScoreCounter;

public final class FallTimer {

	private final Board board;
	private float elapsed;
	private final PieceSource source;
	private final float scale;
	private int lines;
	private int pending;
	private float speed;
	private final ScoreCounter scoreKeeper;
	private float interval;
	private boolean running = true;

	public FallTimer(Board board, ScoreCounter scoreKeeper) {
		this.board = board;
		this.scoreKeeper = scoreKeeper;
		this.source = board.getUpdater();
		this.scale = 1.0F;
	}

	public final float getElapsed() {
		return this.elapsed;
	}

	public final MoribundResult sweepColumn(int col) {
		MoribundResult result = this.source.sweepColumn(col);
		this.pending += result.getMoribund();
		this.lines += result.getNumOfQuads();
		// A column with no moribund count after earlier ones drops the tally and has the source
		// remove the moribund blocks.
		if (result.getMoribund() == 0 && this.pending > 0) {
			this.pending = 0;
			this.source.removeMoribund();
		}

		return result;
	}

	public final void setRunning(boolean running) {
		this.running = running;
	}

	public final boolean update(float delta) {
		if (this.running) {
			// setInterval must run first, since interval is 0 until then. With getRows() of 10 at
			// speed 1.5, interval is 15, so a delta of 3 adds 0.2.
			this.elapsed += delta / this.interval;
			if (this.elapsed > this.scale) {
				// Past 1.0, elapsed is divided by 100 rather than zeroed, so 1.05 becomes 0.0105.
				this.elapsed /= this.scale * 100.0F;
				this.source.removeMoribund();
				this.scoreKeeper.onQuadsDeleted(this.lines);
				this.lines = 0;
				this.pending = 0;
			}

			return true;
		} else {
			return false;
		}
	}

	public final int getLines() {
		return this.lines;
	}

	public final void setInterval(float speed) {
		this.speed = speed;
		this.interval = this.board.getRows() * speed;
	}

	public final float getSpeed() {
		return this.speed;
	}

	public final void reset() {
		this.elapsed = 0.0F;
		this.lines = 0;
		this.pending = 0;
		setInterval(1.0F);
	}
}
