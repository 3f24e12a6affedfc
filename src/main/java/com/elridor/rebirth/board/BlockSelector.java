/*
 * Picks what a touch at a cell addresses: the first registered Playfield that reports itself free
 * there, or else the board's block at that cell, which may be null.
 */
package com.elridor.rebirth.board;

import java.util.ArrayList;

public final class BlockSelector {
   private final Board board;
   private final ArrayList blocks;
   private final ArrayList selected;


   public BlockSelector(Board board) {
      this.board = board;
      blocks = new ArrayList();
      selected = new ArrayList();
   }


   /**
    * The returned list is reused, and the next call clears it, so a caller must copy it to keep
    * it.
    */
   public final ArrayList select(int x, int y) {

      selected.clear();

      for (int i = 0; i < blocks.size(); i++) {
         Playfield obj = (Playfield) blocks.get(i);
         if (obj.isFree(x, y)) {
            selected.add(blocks.get(i));
            break;
         }
      }

      if (selected.isEmpty()) {
         selected.add(board.getBlock(x, y));
      }

      return selected;
   }


   public final void removeExpired() {
      for (int i = blocks.size() - 1; i >= 0; i--) {
         Playfield obj = (Playfield) blocks.get(i);
         if (obj.isExpired()) {
            blocks.remove(obj);
         }
      }
   }


   public final void addBlock(Playfield obj) {
      blocks.add(obj);
   }


   public final void removeBlock(Playfield obj) {
      blocks.remove(obj);
   }
}
