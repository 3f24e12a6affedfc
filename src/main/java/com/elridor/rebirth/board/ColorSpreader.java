/*
 * Recolors blocks next to obstacles when a block is added. An added obstacle passes its color to
 * its four neighbours. When any other block is added, each adjacent obstacle spreads again to all
 * of its own neighbours, including the new block. Empty cells, chain selections, obstacles, blocks
 * already of that color and blocks inside a quad are skipped. Each recolored cell is refreshed
 * through notifyRemoved. The spread reaches one step only, because a recolored block is not an
 * obstacle.
 */
package com.elridor.rebirth.board;

import com.elridor.rebirth.grid.ChainSelection;
import com.elridor.rebirth.grid.Obstacle;

public final class ColorSpreader implements BoardListener {
   private final Board board;
   private final QuadManager quads;


   public ColorSpreader(Board board, QuadManager quads) {
      this.board = board;
      this.quads = quads;
   }


   private void spreadTo(Block obj, Obstacle obstacle, int x, int y) {
      if (obj == null) return;
      if (obj instanceof ChainSelection) return;
      if (obj instanceof Obstacle) return;

      // Only spread into a different color
      Color c = obj.getColor();
      if (!c.equals(obstacle.getColor())) {
         // Don't spread into a quad
         if (!quads.hasQuadAt(x, y)) {
            obj.setColor(obstacle.getColor());
            board.notifyRemoved(x, y);
         }
      }
   }


   private void spread(int x, int y, Obstacle obstacle) {
      if (y > 0) {
         Block obj = board.getBlock(x, y - 1);
         spreadTo(obj, obstacle, x, y - 1);
      }

      // The second index is bounded by getCols and the first by getRows, matching the board's
      // cells[rows][cols] layout.
      if (y < board.getCols() - 1) {
         Block obj = board.getBlock(x, y + 1);
         spreadTo(obj, obstacle, x, y + 1);
      }

      if (x > 0) {
         Block obj = board.getBlock(x - 1, y);
         spreadTo(obj, obstacle, x - 1, y);
      }

      if (x < board.getRows() - 1) {
         Block obj = board.getBlock(x + 1, y);
         spreadTo(obj, obstacle, x + 1, y);
      }
   }


   private void spreadFrom(int x, int y) {
      Block obj = board.getBlock(x, y);
      if (obj != null && obj instanceof Obstacle) {
         final Obstacle obstacle = (Obstacle) obj;
         spread(x, y, obstacle);
      }
   }


   public final void onBlockMoved(int x, int oldY, int y) {

   }


   public final void onBlockCleared(int x, int y, Color c) {

   }


   public final void onBlockAdded(int x, int y) {
      Block obj = board.getBlock(x, y);
      if (obj instanceof Obstacle) {
         final Obstacle obstacle = (Obstacle) obj;
         spread(x, y, obstacle);
      }

      else {
         // Spread from any neighbouring obstacle
         if (y > 0) spreadFrom(x, y - 1);
         if (y < board.getCols() - 1) spreadFrom(x, y + 1);
         if (x > 0) spreadFrom(x - 1, y);
         if (x < board.getRows() - 1) spreadFrom(x + 1, y);
      }
   }


   public final int priority() {
      return 3;
   }


   public final void onBlockRemoved(int x, int y) {

   }


   public final void onBlockSettled(int x, int y) {

   }
}
