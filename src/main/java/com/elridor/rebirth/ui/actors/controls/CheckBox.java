package com.elridor.rebirth.ui.actors.controls;

import com.elridor.rebirth.ui.AtlasManager;
import com.elridor.rebirth.ui.SoundManager;
import com.elridor.rebirth.ui.actors.BaseActor;

/** A simple check box, which can be toggled on and off. */
public final class CheckBox extends BaseActor {

    /**
     * The initial unchecked state matches the region the constructor passes to super.
     */
    private boolean checked;
    private boolean playSound = true;

    /**
     * Creates a {@link CheckBox}.
     *
     * @param name
     *            The name of the actor.
     */
    public CheckBox(final String name) {
        super(name, AtlasManager.getInstance().getRegion("form_checkbox_unchecked"));
        playSound = false;
    }

    /**
     * A press shows the touched variant of the current state without changing checked. If super
     * rejects the touch, nothing changes.
     */
    @Override
    protected boolean a(final float x, final float y, final int pointer) {
        if (super.a(x, y, pointer)) {
            if (playSound) {
                SoundManager.playSoundDefault("audio/sounds/button_press.ogg");
            }
            if (checked) {
                setRegion(AtlasManager.getInstance().getRegion("form_checkbox_checked_touched"));
            } else {
                setRegion(AtlasManager.getInstance().getRegion("form_checkbox_unchecked_touched"));
            }
            return true;
        }
        return false;
    }

    /**
     * Determines whether the check box is checked or not.
     *
     * @return {@code true} if the check box is checked.
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * The value is flipped and then passed to setChecked, so the region always follows the new
     * state.
     */
    @Override
    protected boolean b(final float x, final float y, final int pointer) {
        if (super.b(x, y, pointer)) {
            checked = !checked;
            setChecked(checked);
            return true;
        }
        return false;
    }

    /**
     * Updates the check box.
     *
     * @param checked
     *            {@code true} if the check box is checked.
     */
    public void setChecked(final boolean checked) {
        // The field is stored before the region is chosen, so isChecked and the region never
        // disagree.
        this.checked = checked;
        if (checked) {
            setRegion(AtlasManager.getInstance().getRegion("form_checkbox_checked"));
        } else {
            setRegion(AtlasManager.getInstance().getRegion("form_checkbox_unchecked"));
        }
    }
}
