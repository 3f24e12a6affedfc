package com.elridor.rebirth.ui;

import com.elridor.rebirth.ui.whatsnew.WhatsNewDialog;

/**
 * Intro dialog shown over the menu; restores the viewport anchor when hidden.
 */
final class IntroFadeTransition extends WhatsNewDialog {

	private MenuScene scene;

	IntroFadeTransition(final MenuScene menu, final SceneManager game,
			final float uiScale) {
		super(game, uiScale);
		this.scene = menu;
	}

	/**
	 * The anchor is restored after super.hide(). Clearing introPlaying lets later startScene()
	 * calls set the anchor themselves.
	 */
	@Override
	public void hide() {
		super.hide();

		// restore the viewport anchor
		this.game.getOwner().getOverlay().setAnchor(Anchor.TOP_LEFT);
		this.scene.introPlaying = false;
	}
}
