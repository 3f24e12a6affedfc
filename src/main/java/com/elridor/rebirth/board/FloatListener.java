/*
 * Callback that GameStage.update calls with its total elapsed time.
 */
package com.elridor.rebirth.board;

public interface FloatListener {
	
	void onTime(float time);
}
