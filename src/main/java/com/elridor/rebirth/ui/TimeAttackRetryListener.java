/*
 * Restarts the time-attack scene when this callback fires. It first logs a retry title through the
 * game owner's log, then calls startScene on the button's scene.
 */
package com.elridor.rebirth.ui;

final class TimeAttackRetryListener implements com.badlogic.gdx.a.a.c_2 {

	/** Button this listener belongs to. */
	private TimeAttackRetryButton owner;

	TimeAttackRetryListener(TimeAttackRetryButton owner) {
		this.owner = owner;
	}

	@Override
	public final void a(final com.badlogic.gdx.a.a.i action) {
		owner.scene.game.getOwner().getLog().onSceneTitle("Retrying game mode: " + "TimeAttackModeScene");
		owner.scene.startScene();
	}

}
