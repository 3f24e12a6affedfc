/*
 * Accumulates a score from board events and pushes each change to registered ScoreListener
 * objects. Points enter only through addScore, which ignores them while disabled or when not
 * positive, then reports the new total, the gain, the event kind and an optional message. A
 * running count of deleted quads is kept apart and broadcast through onTotalChanged. reset zeroes
 * every counter and sends both notifications, leaving enabled unchanged.
 */
package com.elridor.rebirth.model;

import com.elridor.rebirth.board.Block;
import com.elridor.rebirth.board.Board;
import com.elridor.rebirth.board.PieceListener;
import com.elridor.rebirth.board.FloatListener;
import com.elridor.rebirth.board.Repaintable;
import com.elridor.rebirth.board.RowClearListener;

import java.util.ArrayList;

/**
 * Calculate score based on moves and actions and converts it to points.
 */
public final class ScoreCounter implements FloatListener, RowClearListener,
	PieceListener, Repaintable {

    private int score;
    private int quadsDeleted;
    private int minutes;
    private int grandSteps;

    private boolean enabled = true;
    private final ArrayList listeners;
    private final Board grid;

    public ScoreCounter(final Board grid) {
	this.grid = grid;
	listeners = new ArrayList();
    }

    private void addScore(final int score, final ScoreEvent event,
	    final String message) {
	if (enabled && score > 0) {
	    this.score += score;
	    notifyListeners(score, event, message);
	}
    }

    private void notifyQuadsChanged() {
	for (int i = 0; i < listeners.size(); i++) {
	    ScoreListener listener = (ScoreListener) listeners.get(i);
	    listener.onTotalChanged(quadsDeleted);
	}
    }

    private void notifyListeners(final int score, final ScoreEvent event,
	    final String message) {
	for (int i = 0; i < listeners.size(); i++) {
	    ScoreListener listener = (ScoreListener) listeners.get(i);
	    listener.onScored(this.score, score, event, message);
	}
    }

    public final void addListener(final ScoreListener listener) {
	listeners.add(listener);
    }

    public final int getQuadsDeleted() {
	return quadsDeleted;
    }

    public final void setEnabled(final boolean enabled) {
	this.enabled = enabled;
    }

    public final int getScore() {
	return score;
    }

	@Override
	public final void onTime(final float elapsed) {
    	int elapsedMinutes = (int) (elapsed / 60f);
    	// Pays only at a new multiple of five minutes: 600 s gives 10, above the last paid 5 and
    	// divisible by 5, so 5000 is added; at 7 minutes nothing happens.
    	if (elapsedMinutes > minutes && elapsedMinutes % 5 == 0) {
    		minutes = elapsedMinutes;
    		int score = 5000;
    		addScore(score, ScoreEvent.TIME_ELAPSED, elapsedMinutes + " minutes passed: " + score + " points");
    	}
	}
	
	@Override
	public final void onRowsCleared(final int rows) {
    	// Two rows give 250 points.
    	addScore(rows * 125, ScoreEvent.CHAIN_ELEMENTS_DELETED, null);
	}

	@Override
	public final void onNewPieces() {}

	@Override
	public final void onPositionChanged() {}

	@Override
	public final void onRotated() {}

	@Override
	public final void onGameOver() {}

	@Override
	public final void onLocked() {}

	@Override
	public final void onMovedLeft() {}

	@Override
	public final void onMovedRight() {}

	public final void onQuadsDeleted(final int quads) {
	quadsDeleted += quads;
	notifyQuadsChanged();
	// Triangular bonus plus 50 each: 3 quads give 6*20 + 150 = 270. (quads+1)*quads is even, so the
	// halving is exact.
	addScore((quads+1)*quads / 2 * 20 + quads * 50, ScoreEvent.QUADS_DELETED, null);
	// Each new hundred of total quads pays once; reaching 230 makes step 2 and adds 4000 if only
	// step 1 was paid.
	int step = quadsDeleted / 100;
	if (step > grandSteps) {
	    grandSteps = step;
	    int score = (grandSteps * 2000);
	    addScore(score, ScoreEvent.GRAND_QUAD_DELETED_STEP, "Deleted "
		    + (step * 100) + " quads: " + score + " points");
	}
    }

	@Override
	public final void onDrop(final int col, final int rowFrom,
		final int rowTo) {
	// A drop from rowFrom 10 to rowTo 4 gives 18 points; when rowTo is not below rowFrom the
	// result is at most 0 and addScore drops it.
	addScore((rowFrom - rowTo) * 3, ScoreEvent.HAND_DROPPED, null);
    }

	@Override
	public final void repaint() {
		// Scans column by column until both colors are seen, then pays 5000 for an empty grid or
		// 1000 when only black or only white blocks remain. Nothing records a payout, so each call
		// meeting a condition adds the bonus again.
		int rows = grid.getRows();
		int cols = grid.getCols();
		boolean foundWhite = false;
		boolean foundBlack = false;
		for (int col = 0; col < cols; col++) {
			for (int row = 0; row < rows; row++) {
				Block block = grid.getBlock(row, col);
				if (block != null) {
					if (block.isBlack()) {
						foundBlack = true;
					} else if (block.isWhite()) {
						foundWhite = true;
					}
				}
			}
			if (foundBlack && foundWhite) {
				break;
			}
		}
		// Requiring deleted quads keeps a grid that never held blocks from paying.
		if (!foundBlack && !foundWhite && quadsDeleted > 0) {
			int s = 5000;
			addScore(s, ScoreEvent.EMPTY_GRID, "Level cleard: " + s
					+ " points");
		} else if (foundBlack && !foundWhite) {
			int s = 1000;
			addScore(s, ScoreEvent.ONLY_BLACK, "Only one color: " + s
					+ " points");
		} else if (!foundBlack && foundWhite) {
			int s = 1000;
			addScore(s, ScoreEvent.ONLY_WHITE, "Only one color: " + s
					+ " points");
		}
	}

    public final void reset() {
		score = 0;
		quadsDeleted = 0;
		minutes = 0;
		grandSteps = 0;
		notifyListeners(0, ScoreEvent.SCORE_RESETED, null);
		notifyQuadsChanged();
    }

}
