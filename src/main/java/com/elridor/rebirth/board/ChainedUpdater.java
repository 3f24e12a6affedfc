/*
 * Combines every registered PieceSource into one. sweepColumn merges their results for a column
 * and records the marked indices in marks. removeMoribund lets each source drop its own moribund
 * state, then removes every marked cell from the board. If any cell was removed, the Repaintables
 * are repainted and all columns are compacted. So a column must be swept before removeMoribund can
 * clear its cells.
 */
package com.elridor.rebirth.board;

import java.util.ArrayList;

public final class ChainedUpdater implements PieceSource {
   private final Board board;
   private final ArrayList updaters;
   private final ArrayList resettables;
   private final MoribundResult result;
   private final boolean[][] marks;


   public ChainedUpdater(Board board) {
      this.board = board;
      updaters = new ArrayList();
      resettables = new ArrayList();
      result = new MoribundResult(board.getCols());

      marks = new boolean[board.getRows()][board.getCols()];
   }


   public final MoribundResult sweepColumn(int col) {
      // The same result object is cleared and returned on each call, so a caller must read it
      // before sweeping again.
      result.clear();
      for (int i = 0; i < updaters.size(); i++) {
         PieceSource updater = (PieceSource) updaters.get(i);
         result.merge(updater.sweepColumn(col));
      }

      boolean[] fields = result.getFields();
      for (int y = 0; y < marks[col].length; y++) {
         marks[col][y] = fields[y];
      }

      return result;
   }


   public final void removeMoribund() {
      for (int i = 0; i < updaters.size(); i++) {
         PieceSource updater = (PieceSource) updaters.get(i);
         updater.removeMoribund();
      }

      boolean changed = false;
      for (int x = 0; x < marks.length; x++) {
         for (int y = 0; y < marks[x].length; y++) {
            if (marks[x][y]) {
               board.removeBlock(x, y);

               // Clear any elements that are marked
               marks[x][y] = false;
               changed = true;
            }
         }
      }

      if (changed) {
         for (int i = 0; i < resettables.size(); i++) {
            Repaintable resettable = (Repaintable)
                  resettables.get(i);
            resettable.repaint();
         }
         board.compactAll();
      }
   }


   public final void addUpdater(PieceSource updater) {
      updaters.add(updater);
   }


   public final void addResettable(Repaintable repaintable) {
      resettables.add(repaintable);
   }
}
