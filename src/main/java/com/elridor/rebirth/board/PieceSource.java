package com.elridor.rebirth.board;

/**
 * FallTimer calls removeMoribund when a moribund run ends and whenever its timer passes 1.0.
 */
public interface PieceSource {

	MoribundResult sweepColumn(int col);

	void removeMoribund();
}
