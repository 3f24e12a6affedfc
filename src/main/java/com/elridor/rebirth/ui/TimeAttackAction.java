/*
 * Menu callback that plays the time-attack sound, then asks the game to switch from the menu scene
 * to TimeAttackModeScene.
 */
package com.elridor.rebirth.ui;

/**
 * <p>
 * Enters {@link TimeAttackModeScene}.
 *
 */
final class TimeAttackAction implements Callback {

	private MenuScene scene;

	TimeAttackAction(final MenuScene menu) {
		this.scene = menu;
	}

	@Override
	public void execute() {
		SoundManager.playSoundDefault("audio/sounds/time_attack.ogg");
		this.scene.game.showScene(this.scene,
				TimeAttackModeScene.class);
	}
}
