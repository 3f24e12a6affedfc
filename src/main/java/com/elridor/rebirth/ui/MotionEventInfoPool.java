package com.elridor.rebirth.ui;

import com.badlogic.gdx.utils.c;

final class MotionEventInfoPool extends c {

    MotionEventInfoPool() {
        super(11);
    }

    /**
     * Called to make new entries. Each call returns a fresh MotionEventInfo.
     */
    @Override
    protected Object a() {
        return new MotionEventInfo();
    }
}
