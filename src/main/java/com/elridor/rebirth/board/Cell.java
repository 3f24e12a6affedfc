package com.elridor.rebirth.board;

/**
 * Implementations hold a single block through setBlock and getBlock.
 */
public interface Cell {
	
	void setBlock(Block obj);
	Block getBlock();
	
	Class reset();
	void restart();
}
