package com.elridor.rebirth.ui;

final class RetryPuzzleListener implements com.badlogic.gdx.a.a.c_2 {

	private ScreenAnimatedCloseButton retryButton;

	RetryPuzzleListener(ScreenAnimatedCloseButton button) {
		retryButton = button;
	}

	@Override
	public final void a(final com.badlogic.gdx.a.a.i action) {
		final GameSceneCallbacks log = retryButton.owner.scene.game.getOwner()
				.getLog();
		log.onSceneTitle(new StringBuilder("Retrying game mode: ").append(
				"PuzzleModeScene").toString());
		// The browser level is advanced by one before startScene() is called, for example from 4
		// to 5.
		retryButton.owner.scene.puzzleBrowser.setLevel(retryButton.owner.scene.puzzleBrowser
				.getLevel() + 1);
		retryButton.owner.scene.startScene();
	}
}
