/*
 * Holds the grid of blocks as cells[x][y], with x below getRows (16) and y below getCols (10), and
 * announces each change to BoardListeners in comparator order. Placing a block compacts its column
 * toward index 0, which raises onBlockMoved for each shifted block. The board owns the
 * BlockSelector and the QuadManager, which is both a listener and an updater of the
 * ChainedUpdater. A PieceSupplier must be set before blocks are cleared or removed.
 */
package com.elridor.rebirth.board;

import com.elridor.rebirth.grid.ElementValidator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class Board {
   private PieceSupplier supplier;
   private final Comparator order;
   private final int rows, cols;
   private final ArrayList boardListeners;
   private final Block[][] cells;
   private final BlockSelector selector;
   private final QuadManager quads;
   private final ChainedUpdater updater;


   public Board() {
      order = new DescendingScoreComparator(this);
      // rows and cols are assigned before the helpers are built, because QuadManager and
      // ChainedUpdater read getCols or getRows in their constructors.
      this.rows = 16;
      this.cols = 10;
      boardListeners = new ArrayList();
      cells = new Block[rows][cols];

      selector = new BlockSelector(this);

      quads = new QuadManager(this);
      addListener(quads);

      updater = new ChainedUpdater(this);
      updater.addUpdater(quads);

      selector.addBlock(new ElementValidator(quads));
   }


   private void notifyCleared(int x, int y, Color c) {
      for (int i = 0; i < boardListeners.size(); i++) {
         BoardListener l = (BoardListener) boardListeners.get(i);
         l.onBlockCleared(x, y, c);
      }
   }


   /**
    * Slides the blocks at indices 0..max of column x down so they fill from index 0 with no gaps,
    * keeping their order. Each moved block is flagged floating and reported as onBlockMoved(x,
    * from, to). Example: blocks at 0 and 2 with max 2 move the one at 2 to 1.
    */
   private void compactColumn(int x, int max) {
      int y = 0;
      for (int i = 0; i <= max; i++) {
         Block obj = cells[x][i];

         if (obj != null) {
            if (i != y) {
               obj.setFloating(true);
               cells[x][i] = null;
               cells[x][y] = obj;

               for (int c = 0; c < boardListeners.size(); c++) {
                  BoardListener l = (BoardListener) boardListeners.get(c);
                  l.onBlockMoved(x, i, y);
               }
            }
            y++;
         }
      }
   }


   public final int getRows() { return rows; }

   public final void addListener(BoardListener listener) {
      boardListeners.add(listener);
      Collections.sort(boardListeners, order);
   }


   public final void placeBlock(Block obj, int x, int y) {
      cells[x][y] = obj;

      // Only static blocks join the selector; a plain Block reports false.
      if (obj.isStatic()) selector.addBlock(obj);

      for (int i = 0; i < boardListeners.size(); i++) {
         BoardListener l = (BoardListener) boardListeners.get(i);
         l.onBlockAdded(x, y);
      }

      // Listeners see the block at (x, y) before compaction may drop it to a lower index.
      compactColumn(x, y);
   }


   public final void setPieceSupplier(PieceSupplier supplier) {
      this.supplier = supplier;
   }


   public final boolean hasGapBelow(int column, int row) {
      if (row - 1 < 0) return false;
      return cells[column][row - 1] == null;
   }


   public final int getCols() { return cols; }

   public final boolean canMoveLeft(int column, int row) {
      // Left
      if (column == 0) return false;
      // A row at or past getCols counts as open.
      return row >= cols || !hasBlock(column - 1, row);
   }


   public final void compactAll() {
      for (int x = 0; x < rows; x++) {
         compactColumn(x, cols - 1);
      }
   }


   /**
    * Mirror of canMoveLeft; the last column index is rows - 1 because the first index runs over
    * rows.
    */
   public final boolean canMoveRight(int column, int row) {
      // Right
      if (column == rows - 1) return false;
      return row >= cols || !hasBlock(column + 1, row);
   }


   /**
    * Empties every cell. The supplier must be set with setPieceSupplier first, since recycle and
    * resetFactories are called without a check.
    */
   public final void clearAll() {
      for (int x = 0; x < rows; x++) {
         for (int y = 0; y < cols; y++) {
            Block obj = cells[x][y];
            if (obj != null) {
               cells[x][y] = null;
               supplier.recycle(obj);
               notifyCleared(x, y, obj.getColor());
            }
         }
      }

      selector.removeExpired();

      supplier.resetFactories();
   }


   public final PieceSupplier getPieceSupplier() {
      return supplier;
   }


   public final boolean hasBlock(int x, int y) {
      return cells[x][y] != null;
   }


   public final BlockSelector getSelector() {
      return selector;
   }


   /**
    * Leaves the cell untouched and only raises onBlockRemoved when it is occupied; ColorSpreader
    * and QuadManager use it to have listeners refresh a cell.
    */
   public final void notifyRemoved(int x, int y) {
      Block obj = cells[x][y];
      if (obj != null) {
         for (int i = 0; i < boardListeners.size(); i++) {
            BoardListener l = (BoardListener) boardListeners.get(i);
            l.onBlockRemoved(x, y);
         }
      }
   }


   public final QuadManager getQuads() {
      return quads;
   }


   /**
    * No compaction follows here, so ChainedUpdater calls compactAll after its removals.
    */
   public final void removeBlock(int x, int y) {
      Block obj = cells[x][y];
      if (obj != null) {
         cells[x][y] = null;
         notifyCleared(x, y, obj.getColor());
         supplier.recycle(obj);
         selector.removeBlock(obj);
      }
   }


   public final ChainedUpdater getUpdater() { return updater; }

   /**
    * The floating flag is cleared before the listeners run, so QuadManager can accept the block in
    * onBlockSettled.
    */
   public final void settleBlock(int x, int y) {
      Block obj = cells[x][y];
      if (obj != null) {
         obj.setFloating(false);

         // Notify listeners that the block has settled
         for (int i = 0; i < boardListeners.size(); i++) {
            BoardListener l = (BoardListener) boardListeners.get(i);
            l.onBlockSettled(x, y);
         }
      }

   }


   public final Block getBlock(int col, int row) {
      return cells[col][row];
   }
}
