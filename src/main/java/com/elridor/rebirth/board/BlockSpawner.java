/*
 * Besides obtain and free, callers can ask which block class is pooled and restart the pool.
 */
package com.elridor.rebirth.board;

/**
 * Hands out blocks of one class through obtain and takes them back through free.
 */
public interface BlockSpawner {
	
	void free(Block obj);
	Block obtain();
	
	Class getBlockClass();
	void restart();
}
