/*
 * Declares a single callback, onRowsCleared, that takes one int count.
 */
package com.elridor.rebirth.board;

public interface RowClearListener {

	public void onRowsCleared(int rowsCleared);
}
