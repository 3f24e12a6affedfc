/*
 * Dialog button that, when tapped, asks the game to switch from its challenge scene to MenuScene
 * and then hides the dialog it was built with.
 */
package com.elridor.rebirth.ui;

import com.elridor.rebirth.ui.actors.PopupDialog;
import com.elridor.rebirth.ui.actors.controls.DialogButton;

/**
 * <p>
 * Returns the player to the main menu and hides the dialog.
 *
 */
final class ChallengeMenuReturnButton extends DialogButton {

	private ChallengeModeScene screen;
	private final PopupDialog dialog;

	ChallengeMenuReturnButton(final ChallengeModeScene owner,
			final String name, final String label,
			final PopupDialog messageDialog) {
		super(name, label, (byte) 0);
		this.screen = owner;
		this.dialog = messageDialog;
	}

	@Override
	public void onTap() {
		// The owner scene is passed as the scene being left.
		this.screen.game.showScene(this.screen, MenuScene.class);
		this.dialog.hide();
	}
}
