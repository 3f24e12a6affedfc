package com.elridor.rebirth.board;

import com.elridor.rebirth.model.ScoreCounter;

import java.util.ArrayList;

public abstract class GameStage {
	
	protected Board board;
	protected boolean active;
	
	private float accumulated;
	private float elapsed;
	
	private final ArrayList listeners;
	
	protected Hand hand;
	protected ScoreCounter scoreCounter;
	protected FallTimer fallTimer;
	
	/**
	 * setup() runs before the other fields are built and must assign board, which Hand,
	 * ScoreCounter and FallTimer read; subclass field initializers have not run yet at that point.
	 */
	public GameStage() {
		listeners = new ArrayList();
		setup();
		
		hand = new Hand(board);
		scoreCounter = new ScoreCounter(board);
		
		board.getUpdater().addResettable(scoreCounter);
		hand.addListener(scoreCounter);
		// update casts every listener to FloatListener, so ScoreCounter must implement it.
		listeners.add(scoreCounter);
		
		fallTimer = new FallTimer(board, scoreCounter);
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
	
	public final FallTimer getFallTimer() {
		return fallTimer;
	}
	
	public final Hand getHand() {
		return hand;
	}
	
	public final ScoreCounter getScoreCounter() {
		return scoreCounter;
	}
	
	public final float getElapsed() {
		return elapsed;
	}
	
	public void reset() {
		accumulated = 0;
		elapsed = 0;
		hand.restart();
		scoreCounter.reset();
		fallTimer.reset();
	}
	
	public final void start() {
		active = true;
		fallTimer.setRunning(true);
		hand.setEnabled(true);
		scoreCounter.setEnabled(true);
	}

	public final void stop() {
		active = false;
		fallTimer.setRunning(false);
		hand.setEnabled(false);
		scoreCounter.setEnabled(false);
	}

	public final boolean isActive() {
		return active;
	}
	
}
