/*
 * Plays the count-down sound on the first event passed to a; the started flag then turns every
 * later call on this instance into a no-op.
 */
package com.elridor.rebirth.ui;

final class CountDownSoundListener implements com.badlogic.gdx.a.a.c_2 {
    private boolean started;
    private GameScene scene;

    CountDownSoundListener(GameScene owner) {
        scene = owner;
    }

    @Override
    public final void a(com.badlogic.gdx.a.a.i event) {
        if (!started) {
            SoundManager.playSoundDefault("audio/sounds/count_down.ogg");
            started = true;
        }
    }
}
