/*
 * The retry button of a time attack popup. A tap plays the button sound, then queues an action on
 * the scene through scene.b(), with a TimeAttackRetryListener attached to it. The wait before the
 * action uses the scene's transition duration, read at tap time.
 */
package com.elridor.rebirth.ui;

import com.elridor.rebirth.ui.actors.controls.DialogButton;

final class TimeAttackRetryButton extends DialogButton {
    /**
     * Not private, unlike the other fields; the TimeAttackRetryListener is given this button and
     * is in the same package.
     */
    final TimeAttackModeScene scene;
    private final com.elridor.rebirth.ui.actors.PopupDialog dialog;

    TimeAttackRetryButton(TimeAttackModeScene owner, String name, String label, final com.elridor.rebirth.ui.actors.PopupDialog gameOverDialog) {
        super(name, label);
        scene = owner;
        dialog = gameOverDialog;
    }

    @Override
    public final void onTap() {
        SoundManager.playSoundDefault("audio/sounds/button_press.ogg");
        float duration = scene.getTransitionDuration();
        com.badlogic.gdx.a.a.c.u moveAction = com.badlogic.gdx.a.a.c.u.a(0.0F, 0.0F);
        // The retry listener goes on the inner action before it is wrapped with the scene's
        // duration and queued. The popup is hidden right after queuing, not when the action
        // finishes.
        moveAction.a(new TimeAttackRetryListener(this));
        com.badlogic.gdx.a.a.c.t sequence = com.badlogic.gdx.a.a.c.t.a(moveAction, duration);
        scene.b().a(sequence);
        dialog.hide();
    }
}
