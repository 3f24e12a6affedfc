/*
 * Pool whose newObject() creates a fresh MotionEventInfo whenever no free instance is left.
 */
package com.elridor.rebirth.ui;

import com.badlogic.gdx.utils.Pool;

final class MotionEventInfoPool extends Pool {

    MotionEventInfoPool() {
        super(11);
    }

    @Override
    protected Object newObject() {
        return new MotionEventInfo();
    }
}
