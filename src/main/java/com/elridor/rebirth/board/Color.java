package com.elridor.rebirth.board;

/**
 * Stage gives each block one of these two with equal chance.
 */
public enum Color {
	WHITE,
	BLACK
}
