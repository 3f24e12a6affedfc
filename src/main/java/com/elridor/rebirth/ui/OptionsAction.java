package com.elridor.rebirth.ui;

/**
 * <p>
 * Passes the side menu tap on to the platform's scene event listener.
 *
 */
final class OptionsAction implements Callback {

	private MenuScene scene;

	OptionsAction(final MenuScene menu) {
		this.scene = menu;
	}

	@Override
	public void execute() {
		// No scene switch here; the tap is handed to show() on the platform's scene event
		// listener.
		this.scene.game.getOwner().getLeaderboard().show();
	}
}
