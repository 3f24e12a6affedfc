/*
 * Menu callback that plays the challenge-mode sound, then asks the game to switch from the menu
 * scene to ChallengeModeScene.
 */
package com.elridor.rebirth.ui;

/**
 * <p>
 * Enters {@link ChallengeModeScene}.
 *
 */
final class ChallengeModeAction implements Callback {

	private MenuScene scene;

	ChallengeModeAction(final MenuScene menu) {
		this.scene = menu;
	}

	@Override
	public void execute() {
		SoundManager.playSoundDefault("audio/sounds/challenge_mode.ogg");
		this.scene.game.showScene(this.scene,
				ChallengeModeScene.class);
	}
}
