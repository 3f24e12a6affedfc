package com.elridor.rebirth.board;

import com.elridor.rebirth.model.ScoreCounter;

import java.util.ArrayList;

public abstract class GameStage {
	
	protected Board board;
	protected boolean active;
	
	private float accumulated;
	private float elapsed;
	
	private final ArrayList listeners;
	
	protected Hand sequencer;
	protected ScoreCounter colorSource;
	protected FallTimer effects;
	
	/**
	 * setup() runs before the other fields are built and must assign board, which Hand,
	 * ScoreCounter and FallTimer read; subclass field initializers have not run yet at that point.
	 */
	public GameStage() {
		listeners = new ArrayList();
		setup();
		
		sequencer = new Hand(board);
		colorSource = new ScoreCounter(board);
		
		board.getUpdater().addResettable(colorSource);
		sequencer.addListener(colorSource);
		// update casts every listener to FloatListener, so ScoreCounter must implement it.
		listeners.add(colorSource);
		
		effects = new FallTimer(board, colorSource);
	}
	
	/**
	 * Advances the stage time and notifies the listeners once per accumulated second.
	 * @param delta amount of time in fractions of a second that has elapsed.
	 */
	public void update(float delta) {
		// While stopped, time neither accumulates nor reaches listeners.
		if(!active)
			return;
		
		accumulated += delta;
		elapsed += delta;	
	
		// Fires at most once per call and keeps the surplus: a delta of 2.5 fires once and leaves
		// 1.5, which fires on the next call.
		if(accumulated > 1) {
			for(int t = 0; t < listeners.size(); t++) {
				FloatListener l = (FloatListener)listeners.get(t);
				l.onTime(elapsed);
			}
			accumulated -= 1.0f;
		}	
	}
	
	protected abstract void setup();
	
	public final Board getBoard() {
		return board;
	}
	
	public final FallTimer getEffects() {
		return effects;
	}
	
	public final Hand getSequencer() {
		return sequencer;
	}
	
	public final ScoreCounter getColorSource() {
		return colorSource;
	}
	
	public final float getElapsed() {
		return elapsed;
	}
	
	public void reset() {
		accumulated = 0;
		elapsed = 0;
		sequencer.restart();
		colorSource.reset();
		effects.reset();
	}
	
	public final void start() {
		active = true;
		effects.setRunning(true);
		sequencer.setEnabled(true);
		colorSource.setEnabled(true);
	}

	public final void stop() {
		active = false;
		effects.setRunning(false);
		sequencer.setEnabled(false);
		colorSource.setEnabled(false);
	}

	public final boolean isActive() {
		return active;
	}
	
}
