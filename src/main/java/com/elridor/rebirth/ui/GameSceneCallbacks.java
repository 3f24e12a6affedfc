package com.elridor.rebirth.ui;

import java.util.Map;

/**
 * SceneManager calls onSceneStart from a() and onSceneEnd from c(). On every scene switch it calls
 * onSceneHide before onSceneTitle.
 */
public interface GameSceneCallbacks {

	/**
	 * Called when the scene manager is created.
	 */
	void onSceneStart();

	/**
	 * Receives a message, for example the name of a scene being entered.
	 */
	void onSceneTitle(String sceneName);

	/**
	 * Receives a named event with its parameters.
	 */
	void onSceneEvent(String name, Map values);

	/**
	 * Called when the scene manager is disposed.
	 */
	void onSceneEnd();

	/**
	 * Called before the next scene is entered.
	 */
	void onSceneHide();
}
