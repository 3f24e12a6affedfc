package com.elridor.rebirth.ui;

/**
 * Receives either a bare event or one with a name, an int and a string.
 */
public interface SceneEventListener {

	void onEvent();

	void onEvent(String name, int value, String string);

}
