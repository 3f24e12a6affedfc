/*
 * A plain holder for one pointer event's position, time, pointer index and action code.
 */
package com.elridor.rebirth.ui;

public final class MotionEventInfo {
	int posX;
	int posY;
	long time;
	int pointer;
	int action;

	@Override
	public String toString() {
		return "MotionEvent [x=" + posX + ", y=" + posY + ", time=" + time +
		", pointer=" + pointer + ", action=" + action + "]";
	}
}
