/*
 * Passes each input call on to every processor added through addProcessor, in the order added, and
 * returns true if any of them returned true. All six overrides loop over the same list the same
 * way. Processors are only appended, never removed, and with none added every method returns
 * false.
 */
package com.elridor.rebirth.ui;

import java.util.ArrayList;

public final class InputProcessorChain implements com.badlogic.gdx.j {
    /**
     * Holds the processors as added; the loops read it by index on each call.
     */
    private final ArrayList listeners = new ArrayList();

    public final void addProcessor(com.badlogic.gdx.j processor) {
        listeners.add(processor);
    }

    @Override
    public final boolean a(char character) {
        boolean handled = false;
        for (int i = 0; i < listeners.size(); i++) {
            // The non-short-circuit | makes sure each processor is called even after handled is
            // already true; with results false, true, false, all three run and true is returned.
            handled = ((com.badlogic.gdx.j) listeners.get(i)).a(character) | handled;
        }
        return handled;
    }

    @Override
    public final boolean a(int x, int y, int pointer) {
        boolean handled = false;
        for (int i = 0; i < listeners.size(); i++) {
            handled = ((com.badlogic.gdx.j) listeners.get(i)).a(x, y, pointer) | handled;
        }
        return handled;
    }

    @Override
    public final boolean a(int x, int y, int pointer, int button) {
        boolean handled = false;
        for (int i = 0; i < listeners.size(); i++) {
            handled = ((com.badlogic.gdx.j) listeners.get(i)).a(x, y, pointer, button) | handled;
        }
        return handled;
    }

    @Override
    public final boolean b(int x, int y, int pointer, int button) {
        boolean handled = false;
        for (int i = 0; i < listeners.size(); i++) {
            handled = ((com.badlogic.gdx.j) listeners.get(i)).b(x, y, pointer, button) | handled;
        }
        return handled;
    }

    @Override
    public final boolean c(int keycode) {
        boolean handled = false;
        for (int i = 0; i < listeners.size(); i++) {
            handled = ((com.badlogic.gdx.j) listeners.get(i)).c(keycode) | handled;
        }
        return handled;
    }

    @Override
    public final boolean d(int keycode) {
        boolean handled = false;
        for (int i = 0; i < listeners.size(); i++) {
            handled = ((com.badlogic.gdx.j) listeners.get(i)).d(keycode) | handled;
        }
        return handled;
    }
}
