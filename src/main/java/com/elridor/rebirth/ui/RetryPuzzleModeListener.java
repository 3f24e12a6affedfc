package com.elridor.rebirth.ui;

/**
 * <p>
 * Logs the retry and re-enters the scene once the action has completed.
 *
 */
final class RetryPuzzleModeListener implements com.badlogic.gdx.a.a.c_2 {

	private HideDialogButton button;

	RetryPuzzleModeListener(final HideDialogButton button) {
		this.button = button;
	}

	@Override
	public void a(final com.badlogic.gdx.a.a.i event) {
		this.button.scene.game.getOwner().getLog()
				.onSceneTitle("Retrying game mode: " + "PuzzleModeScene");
		// Re-enters the same scene instance. The logged mode name is fixed text.
		this.button.scene.startScene();
	}
}
