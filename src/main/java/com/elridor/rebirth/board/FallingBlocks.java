package com.elridor.rebirth.board;

import com.elridor.rebirth.grid.ChainSelection;

import java.util.ArrayList;

/**
 * Tracks the chain selections placed on the board and forwards board events to them.
 *
 */
public final class FallingBlocks
      implements BoardListener, PieceSource {
   private final Board board;
   private final ArrayList fallers;
   private final MoribundResult result;
   private final ArrayList listeners;


   public FallingBlocks(Board board) {
      this.board = board;
      fallers = new ArrayList();
      result = new MoribundResult(board.getCols());
      listeners = new ArrayList();
   }


   /**
    * Offers the cell to every faller; the board is told the cell changed only when at least one
    * faller took it.
    */
   private void notifyFallers(int x, int y) {
      boolean found = false;
      for (int i = 0; i < fallers.size(); i++) {
         ChainSelection faller = (ChainSelection) fallers.get(i);
         // Non-short-circuit | so extendChain still runs on every faller after one has matched.
         found = faller.extendChain(x, y) | found;
      }

      if (found) board.notifyRemoved(x, y);
   }


   /**
    * Returns the same shared result on every call, cleared first, so callers must read it before
    * the next call.
    */
   public final MoribundResult sweepColumn(int col) {
      result.clear();
      for (int f = 0; f < fallers.size(); f++) {
         ChainSelection faller = (ChainSelection) fallers.get(f);
         faller.notifyColumn(col, result);
      }

      return result;
   }


   /**
    * Drops finished fallers and sums sweepMoribund over the fallers visited; row-clear listeners
    * hear nothing when the sum is zero.
    */
   public final void removeMoribund() {
      int rowsCleared = 0;
      int i = fallers.size() - 1;
      while (i >= 0) {
         int limit = fallers.size();
         ChainSelection faller = (ChainSelection)
               fallers.get(i);
         if (faller.isCursorMoribund()) fallers.remove(faller);
         rowsCleared += faller.sweepMoribund();
         // Restart from the end of the list after a removal
         if (fallers.size() != limit) i = fallers.size();
         i--;
      }

      if (rowsCleared > 0) {
         for (int j = 0; j < listeners.size(); j++) {
            RowClearListener listener = (RowClearListener)
                  listeners.get(j);
            listener.onRowsCleared(rowsCleared);
         }
      }
   }


   public final void onBlockMoved(int col, int oldY, int y) {
      Block obj = board.getBlock(col, y);
      // A moved chain selection empties its chain; any other block's move is passed on to every
      // faller.
      if (obj instanceof ChainSelection) {
         ChainSelection faller = (ChainSelection) obj;
         faller.clearChain();
      }

      else {
         // Forward the move to every faller
         for (int f = 0; f < fallers.size(); f++) {
            ChainSelection faller = (ChainSelection) fallers.get(f);
            faller.touchAt(col, oldY, y);
         }
      }
   }


   public final void onBlockCleared(int x, int y, Color c) {
      for (int f = fallers.size() - 1; f >= 0; f--) {
         ChainSelection faller = (ChainSelection) fallers.get(f);
         if (!faller.isCursorAt(x, y)) faller.deselect(x, y);
      }
   }


   public final void addListener(RowClearListener listener) {
      listeners.add(listener);
   }


   public final void onBlockAdded(int x, int y) {
      Block obj = board.getBlock(x, y);
      if (obj instanceof ChainSelection) {
         ChainSelection faller = (ChainSelection) obj;
         // Guards against registering and starting the same selection twice.
         if (!fallers.contains(faller)) {
            fallers.add(faller);
            faller.startChain(x, y);
         }
      }

      else notifyFallers(x, y);
   }


   public final int priority() {
      return 5;
   }


   public final void onBlockRemoved(int x, int y) {

   }


   public final void clearFallers() {
      fallers.clear();
   }


   public final void onBlockSettled(int x, int y) {
      Block obj = board.getBlock(x, y);
      if (obj instanceof ChainSelection) {
         final ChainSelection faller = (ChainSelection) obj;
         faller.moveCursor(x, y);
         faller.resetCursor();
         faller.confirmChain();
      }

      else {
         // notifyFallers may already have notified this cell; this call notifies it regardless.
         notifyFallers(x, y);
         board.notifyRemoved(x, y);
      }
   }
}
