package com.elridor.rebirth.board;

/**
 * FallTimer calls reset2 when a moribund run ends and whenever its timer passes 1.0.
 */
public interface PieceSource {

	MoribundResult createPiece(int col);

	void reset2();
}
