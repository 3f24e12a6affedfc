package com.elridor.rebirth.ui.actors.controls;

import com.badlogic.gdx.graphics.g2d.d;
import com.elridor.rebirth.ui.AtlasManager;
import com.elridor.rebirth.ui.SceneManager;
import com.elridor.rebirth.ui.SoundManager;
import com.elridor.rebirth.ui.actors.BaseActor;

/**
 * Represents a dialog button.
 */
public class DialogButton extends BaseActor {

    // Shared button width, computed on first use.
    private static float buttonWidth = -1;
    /**
     * This is null when the region constructor is used, so getLabel then returns null.
     */
    private String label;
    private boolean playSound = true;

    /**
     * Creates a dialog button displaying a given {@link d}.
     *
     * @param name
     *            The name of the actor.
     * @param region
     *            The {@link d} to display.
     */
    public DialogButton(final String name, final d region) {
        super(name, region);
    }

    /**
     * Creates a new dialog button with a specific label, but looking like a default dialog button.
     *
     * @param name
     *            The name of the actor.
     * @param label
     *            The label of the button.
     */
    public DialogButton(final String name, final String label) {
        // The byte argument only selects the three-argument overload; its value is ignored.
        this(name, label, (byte) 0);
        playSound = false;
    }

    /**
     * Creates a new dialog button with a specific label.
     *
     * @param name
     *            The name of the actor.
     * @param label
     *            The label of the button.
     * @param unused
     *            Not used.
     */
    public DialogButton(final String name, final String label, final byte unused) {
        super(name, AtlasManager.getInstance().getRegion("dialog_button"));
        this.label = label;
    }

    /**
     * Computes and returns the button width.
     *
     * @param sceneManager
     *            The associated {@link SceneManager}.
     * @return The button width.
     */
    public static float computeButtonWidth(final SceneManager sceneManager) {
        // The value -1 marks the width as not yet computed. After the first call the result is
        // cached for every button and never recomputed, even if a different SceneManager is
        // passed.
        if (buttonWidth == -1) {
            final float width = AtlasManager.getInstance().scaled(52.0F);
            float scale = sceneManager.getOwner().getDensity() / 3.2564f / width;
            // Clamping the scale at 1 keeps the result from going below 0.
            if (scale < 1) {
                scale = 1;
            }
            // Only the width beyond the base is returned. With a scaled width of 52 and
            // getDensity() returning 1000, the scale is about 5.91 and the result about 255.
            buttonWidth = (width * scale) - width;
        }
        return buttonWidth;
    }

    /**
     * Press and release both call sprite.a(false, true) with the same arguments, but only the
     * press plays a sound.
     */
    @Override
    protected boolean a(final float x, final float y, final int pointer) {
        if (super.a(x, y, pointer)) {
            if (playSound) {
                SoundManager.playSoundDefault("audio/sounds/button_press.ogg");
            }
            sprite.a(false, true);
            return true;
        }
        return false;
    }

    /**
     * Returns the label of the dialog button.
     *
     * @return The label.
     */
    public String getLabel() {
        return label;
    }

    @Override
    protected boolean b(final float x, final float y, final int pointer) {
        if (super.b(x, y, pointer)) {
            sprite.a(false, true);
            return true;
        }
        return false;
    }
}
