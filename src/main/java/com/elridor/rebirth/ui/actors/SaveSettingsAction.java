/*
 * Button that applies the sound, music and graphics checkboxes of its SettingsDialog, passes them
 * to the preferences, logs them, then hides the dialog. Sound and music take effect through
 * SoundManager at once. All three are passed to settings.preferences.a under the playSounds,
 * playMusic and highQualityGraphics keys, which QualityGroup reads.
 */
package com.elridor.rebirth.ui.actors;

import com.elridor.rebirth.ui.SceneManager;
import com.elridor.rebirth.ui.SoundManager;
import com.elridor.rebirth.ui.actors.controls.DialogButton;

import java.util.HashMap;

final class SaveSettingsAction extends DialogButton {

    private final SceneManager owner;

    private SettingsDialog settings;

    SaveSettingsAction(final SettingsDialog settings, final String name, final String label,
                       final SceneManager owner) {
        super(name, label);
        this.settings = settings;
        this.owner = owner;
    }

    @Override
    protected final void onTap() {
        // The checkboxes are read again for each step, so every step sees their state at the
        // moment of the tap.
        SoundManager.setSoundsEnabled(settings.soundCheckbox.isChecked());
        SoundManager.getInstance().setMusicEnabled(settings.musicCheckbox.isChecked());
        settings.preferences.a("playSounds",
                                                      settings.soundCheckbox.isChecked());
        settings.preferences.a("playMusic",
                                                      settings.musicCheckbox.isChecked());
        settings.preferences.a("highQualityGraphics",
                                                      settings.graphicsCheckbox.isChecked());
        // The log receives the same three values as the strings "true" or "false", keyed like the
        // preferences.
        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("playSounds", String.valueOf(settings.soundCheckbox.isChecked()));
        params.put("playMusic", String.valueOf(settings.musicCheckbox.isChecked()));
        params.put("highQualityGraphics", String.valueOf(settings.graphicsCheckbox.isChecked()));
        owner.getOwner().getLog().onSceneEvent("Settings saved", params);
        // The dialog is hidden only after the settings are applied and logged.
        settings.hide();
    }

}
