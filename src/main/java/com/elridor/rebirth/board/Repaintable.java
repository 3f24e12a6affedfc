/*
 * Declares one method, repaint(), with no arguments or result, for implementers to supply.
 */
package com.elridor.rebirth.board;

public interface Repaintable {

	void repaint();
}
