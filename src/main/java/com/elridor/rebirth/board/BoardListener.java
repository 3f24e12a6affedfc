package com.elridor.rebirth.board;

/**
 * Board sends onBlockCleared when a block leaves a cell, with that block's color, and
 * onBlockRemoved only for an occupied cell that should be refreshed. Board re-sorts its listeners
 * with a comparator on every add.
 */
public interface BoardListener {
   /**
    * Notification of an element changing position on the board.
    *
    * @param x       The x-coordinate on the board.
    * @param oldY The old y-coordinate on the board.
    * @param newY The new y-coordinate on the board.
    */
   void onBlockMoved(int x, int oldY, int newY);

   /**
    * Notification of an element being cleared from the board.
    *
    * @param x The x-coordinate of the element.
    * @param y The y-coordinate of the element.
    * @param color  The color of the cleared element.
    */
   void onBlockCleared(int x, int y, Color color);

   /**
    * Notification of an element being added to the board.
    *
    * @param x The x-coordinate of the element.
    * @param y The y-coordinate of the element.
    */
   void onBlockAdded(int x, int y);

   /**
    * Obtain the relative priority of this listener.
    *
    * @return The priority value.
    */
   int priority();

   /**
    * Notification that an element on the board has changed.
    *
    * @param x The x-coordinate of the element.
    * @param y The y-coordinate of the element.
    */
   void onBlockRemoved(int x, int y);

   /**
    * Notification of an element settling on the board.
    *
    * @param x The x-coordinate of the element.
    * @param y The y-coordinate of the element.
    */
   void onBlockSettled(int x, int y);
}
