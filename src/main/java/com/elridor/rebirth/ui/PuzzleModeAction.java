/*
 * Menu callback that plays the puzzle-mode sound, then asks the game to switch from the menu scene
 * to PuzzleModeScene.
 */
package com.elridor.rebirth.ui;

/**
 * <p>
 * Enters {@link PuzzleModeScene}.
 *
 */
final class PuzzleModeAction implements Callback {

	private MenuScene scene;

	PuzzleModeAction(final MenuScene menu) {
		this.scene = menu;
	}

	@Override
	public void execute() {
		SoundManager.playSoundDefault("audio/sounds/puzzle_mode.ogg");
		this.scene.game.showScene(this.scene,
				PuzzleModeScene.class);
	}
}
