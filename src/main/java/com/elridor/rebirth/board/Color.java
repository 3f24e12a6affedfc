package com.elridor.rebirth.board;

/**
 * Hand gives each block one of these two with equal chance.
 */
public enum Color {
	WHITE,
	BLACK
}
