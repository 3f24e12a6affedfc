/*
 * Single-method hook that runs an action with no arguments and no result.
 */
package com.elridor.rebirth.ui;

public interface Callback {
	void execute();
}
