/*
 * A button that saves and closes the mode dialog, sets the puzzle browser to the stored
 * puzzleModeCurrentLevel preference, and then shows the browser dialog on the scene's b().
 */
package com.elridor.rebirth.ui;

import com.elridor.rebirth.ui.actors.controls.DialogButton;

final class PuzzleBrowserButton extends DialogButton {

	private PuzzleModeScene scene;

	PuzzleBrowserButton(PuzzleModeScene scene, String name, String aText) {
		super(name, aText);
		this.scene = scene;
	}

	@Override
	protected void onTap() {
		SoundManager.playSound("audio/sounds/button_press.ogg", 0.4f);
		scene.modeDialog.savePreference();
		scene.modeDialog.hide();
		com.badlogic.gdx.i prefs = com.badlogic.gdx.k.a.a("rebirth.preferences");
		scene.puzzleBrowser.setLevel(prefs.b("puzzleModeCurrentLevel"));
		scene.browserDialog.show(scene.b(), "PuzzleBrowser");
	}
}
