/*
 * Callbacks a Hand fires; onDrop gets the left column, the row it falls from and the row it lands
 * on.
 */
package com.elridor.rebirth.board;

public interface PieceListener {

	void onDrop(int column, int fromRow, int toRow);

	void onNewPieces();

	void onPositionChanged();

	void onGameOver();

	void onRotated();

	void onLocked();

	void onMovedLeft();

	void onMovedRight();
}
