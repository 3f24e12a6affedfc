package com.elridor.rebirth.ui;

import com.elridor.rebirth.ui.actors.PopupDialog;
import com.elridor.rebirth.ui.actors.controls.DialogButton;

/**
 * <p>
 * Plays the button sound, starts the challenge scene's transition and
 * schedules a follow-up action for when it ends, then hides the dialog.
 *
 */
final class ChallengeAnimatedCloseButton extends DialogButton {

	final ChallengeModeScene screen;
	private final PopupDialog dialog;

	ChallengeAnimatedCloseButton(final ChallengeModeScene owner,
			final String name, final String label,
			final PopupDialog messageDialog) {
		super(name, label);
		this.screen = owner;
		this.dialog = messageDialog;
	}

	@Override
	public void onTap() {
		SoundManager.playSoundDefault("audio/sounds/button_press.ogg");

		// Calling this starts the transition as well as returning its length. The length goes with
		// the follow-up action so that it runs when the transition ends.
		final float duration = this.screen.getTransitionDuration();
		final com.badlogic.gdx.a.a.c.u zeroAction = com.badlogic.gdx.a.a.c.u.a(0, 0);
		// The retry runs only through this listener, attached to the action here.
		zeroAction.a(new ChallengeRetryListener(this));
		final com.badlogic.gdx.a.a.c.t action = com.badlogic.gdx.a.a.c.t.a(zeroAction, duration);
		this.screen.b().a(action);

		// Hidden at once, without waiting for the transition.
		this.dialog.hide();
	}
}
