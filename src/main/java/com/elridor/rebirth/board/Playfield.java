/*
 * Reports whether the field has expired and whether the cell at a column and row is free.
 */
package com.elridor.rebirth.board;

public interface Playfield {

	boolean isExpired();

	boolean isFree(int col, int row);
}
