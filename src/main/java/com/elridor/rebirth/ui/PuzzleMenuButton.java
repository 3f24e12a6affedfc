/*
 * A dialog button that leaves puzzle mode for the menu: a tap asks the scene's game to show
 * MenuScene, with the scene as the source, and then hides the popup it was given.
 */
package com.elridor.rebirth.ui;

import com.elridor.rebirth.ui.actors.PopupDialog;
import com.elridor.rebirth.ui.actors.controls.DialogButton;

final class PuzzleMenuButton extends DialogButton
{
	private PuzzleModeScene scene;
	private final PopupDialog dialog;

	PuzzleMenuButton(PuzzleModeScene puzzleModeScene, String id, String text, PopupDialog dialog)
	{
		super(id, text, (byte)0);
		this.scene = puzzleModeScene;
		this.dialog = dialog;
	}

	@Override
	public void onTap()
	{
		// Passing this scene as the source makes the switch wait for its transition duration
		// before the menu is entered.
		scene.game.showScene(scene, MenuScene.class);
		dialog.hide();
	}

}
