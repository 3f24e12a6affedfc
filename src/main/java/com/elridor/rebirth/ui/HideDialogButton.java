/*
 * A dialog button that plays the press sound, queues an action on scene.b() and then hides its
 * dialog. The queued action carries a RetryPuzzleModeListener and is wrapped with the scene's
 * transition duration.
 */
package com.elridor.rebirth.ui;

import com.elridor.rebirth.ui.actors.PopupDialog;
import com.elridor.rebirth.ui.actors.controls.DialogButton;

final class HideDialogButton extends DialogButton
{
	final PuzzleModeScene scene;

	private final PopupDialog dialog;

	HideDialogButton(PuzzleModeScene puzzleModeScene, String id, String text, PopupDialog dialog)
	{
		super(id, text, (byte)0);
		this.scene = puzzleModeScene;
		this.dialog = dialog;
	}

	@Override
	public void onTap()
	{
		SoundManager.playSoundDefault("audio/sounds/button_press.ogg");
		float duration = scene.getTransitionDuration();
		com.badlogic.gdx.a.a.c.u zeroAction = com.badlogic.gdx.a.a.c.u.a(0.0F, 0.0F);
		zeroAction.a(new RetryPuzzleModeListener(this));
		com.badlogic.gdx.a.a.c.t delayed = com.badlogic.gdx.a.a.c.t.a(zeroAction, duration);
		scene.b().a(delayed);
		dialog.hide();
	}
}
