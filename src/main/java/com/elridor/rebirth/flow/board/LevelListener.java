package com.elridor.rebirth.flow.board;

/**
 * LevelListener
 * 
 * Notified about increases in the level of the game.
 */
public interface LevelListener
{
    /**
     * Denotes the new level.
     * 
     * @param level
     *            the new level
     */
    public void onLevel(int level);
}
