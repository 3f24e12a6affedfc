package com.elridor.rebirth.ui;

/**
 * <p>
 * Switches from the menu music to the main music.
 *
 */
final class MenuMusicListener implements com.badlogic.gdx.a.a.c_2 {

	private MenuScene scene;

	MenuMusicListener(final MenuScene menu) {
		this.scene = menu;
	}

	/**
	 * Main music starts at half the volume that startScene() uses for the menu music.
	 */
	@Override
	public void a(final com.badlogic.gdx.a.a.i event) {
		SoundManager.stopMusic("audio/music/rebirth-menu.ogg");
		SoundManager.playMusic("audio/music/rebirth-main.ogg", 0.5f);
	}
}
