/*
 * Restarts the challenge scene when this callback fires. It first logs a retry title through the
 * game owner's log, then calls startScene on the owning button's scene.
 */
package com.elridor.rebirth.ui;

final class ChallengeRetryListener implements com.badlogic.gdx.a.a.c_2 {

	/** Button this listener belongs to. */
	private ChallengeAnimatedCloseButton owner;

	ChallengeRetryListener(ChallengeAnimatedCloseButton owner) {
		this.owner = owner;
	}

	@Override
	public final void a(com.badlogic.gdx.a.a.i conditions) {
		owner.screen.game.getOwner().getLog().onSceneTitle("Retrying game mode: " + "ChallengeModeScene");
		owner.screen.startScene();
	}
}
