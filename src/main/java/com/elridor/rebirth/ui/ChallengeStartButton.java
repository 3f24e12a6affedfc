/*
 * A dialog button tied to one ChallengeModeScene. The scene's challengeDialog field is read at tap
 * time, so the dialog saved and hidden is whichever one the scene holds then.
 */
package com.elridor.rebirth.ui;

import com.elridor.rebirth.ui.actors.controls.DialogButton;

/**
 * <p>
 * Plays the selection sound, then applies and hides the challenge dialog.
 *
 */
final class ChallengeStartButton extends DialogButton {

	private ChallengeModeScene screen;

	ChallengeStartButton(final ChallengeModeScene screen,
			final String name, final String label) {
		super(name, label);
		this.screen = screen;
	}

	@Override
	protected void onTap() {
		// Plays at a fixed 0.4 volume. The preference is saved before the shared challengeDialog
		// is hidden.
		SoundManager.playSound("audio/sounds/menu_selection.ogg", 0.4f);

		this.screen.challengeDialog.savePreference();
		this.screen.challengeDialog.hide();
	}
}
