/*
 * Finds 2x2 groups of same-colored, non-floating blocks and keeps them as pooled Quad objects. As
 * a listener it checks each added or settled block and drops quads whose cells move or are
 * cleared. As a PieceSource, sweepColumn flags quads and marks the indices they cover, and
 * removeMoribund then discards the flagged quads. Each change to a quad's cells is pushed through
 * board.notifyRemoved, and CellVisitor listeners hear of each new quad.
 */
package com.elridor.rebirth.board;

import com.badlogic.gdx.utils.Pool;
import com.elridor.rebirth.grid.CellVisitor;

import java.util.ArrayList;

public final class QuadManager
      implements BoardListener, PieceSource {
   private final Pool pool;
   private final Board board;
   private final MoribundResult result;
   /**
    * Live quads. Loops scan this list from the end, so the newest or most recently re-queued quad
    * is found first.
    */
   private final ArrayList quads;
   private final ArrayList listeners;


   public QuadManager(Board board) {
      pool = new QuadPool(this);
      this.board = board;
      result = new MoribundResult(board.getCols());
      quads = new ArrayList(20);
      listeners = new ArrayList();
   }


   private void clearQuad(Quad quad) {
      quads.remove(quad);

      board.notifyRemoved(
            quad.getX(),
            quad.getY()
      );
      board.notifyRemoved(
            quad.getX() + 1,
            quad.getY()
      );
      board.notifyRemoved(
            quad.getX(),
            quad.getY() + 1
      );
      board.notifyRemoved(
            quad.getX() + 1,
            quad.getY() + 1
      );
   }


   /**
    * Creates the quad anchored at (x, y) when the three given neighbours exist, share color c and
    * are not floating. It is vetoed by any existing quad anchored at (x, y-1) with either column
    * flagged, anchored at x-1 (rows y-1..y+1) with its right column flagged, or anchored at x+1
    * with its left column flagged.
    */
   private void tryCreateQuad(Color c, Block topLeft,
                              Block topRight, Block bottomRight, int x, int y) {
      boolean tlOK = topLeft != null;
      boolean trOK = topRight != null;
      boolean brOK = bottomRight != null;

      boolean match = tlOK && trOK && brOK;
      if (match) {
         match &= topLeft.getColor().equals(c);
         match &= topRight.getColor().equals(c);
         match &= bottomRight.getColor().equals(c);

         // Make sure all blocks lie flat
         match &= !topLeft.isFloating();
         match &= !topRight.isFloating();
         match &= !bottomRight.isFloating();
      }

      if (match) {
         // Make sure the new quad doesn't interfere with another quad
         for (int i = quads.size() - 1; i >= 0; i--) {
            Quad quad = (Quad) quads.get(i);
            boolean intersect = false;

            intersect |= isRightColumnMoribundAt(quad, x, y - 1);
            intersect |= isLeftColumnMoribundAt(quad, x, y - 1);

            intersect |= isRightColumnMoribundAt(quad, x - 1, y);
            intersect |= isRightColumnMoribundAt(quad, x - 1, y + 1);
            intersect |= isRightColumnMoribundAt(quad, x - 1, y - 1);
            intersect |= isLeftColumnMoribundAt(quad, x + 1, y);
            intersect |= isLeftColumnMoribundAt(quad, x + 1, y + 1);
            intersect |= isLeftColumnMoribundAt(quad, x + 1, y - 1);

            if (intersect) return;
         }

         Quad quad = (Quad) pool.obtain();
         quad.setPosition(x, y);
         quad.setColor(c);
         quads.add(quad);

         // Notify observers of new quad
         board.notifyRemoved(x, y);
         board.notifyRemoved(x + 1, y);
         board.notifyRemoved(x, y + 1);
         board.notifyRemoved(x + 1, y + 1);

         for (int i = 0; i < listeners.size(); i++) {
            CellVisitor listener = (CellVisitor) listeners.get(i);
            listener.accept(x, y, c);
         }
      }
   }


   /**
    * True only for a quad anchored exactly at (x, y) with moribund flag 1 or 3 (its right
    * column); the left column check uses flags 0 or 2.
    */
   private static boolean isRightColumnMoribundAt(Quad quad, int x, int y) {
      boolean b = quad.getX() == x;
      b &= quad.getY() == y;
      return b & (quad.isMoribund(1) || quad.isMoribund(3));
   }


   private static boolean isLeftColumnMoribundAt(Quad quad, int x, int y) {
      boolean b = quad.getX() == x;
      b &= quad.getY() == y;
      return b & (quad.isMoribund(0) || quad.isMoribund(2));
   }


   /**
    * Tries the two quads that have (col, row) as a corner and a neighbour at row-1: anchor (col,
    * row-1) using column col+1, and anchor (col-1, row-1) using column col-1. The cell must hold a
    * block, because its color is read without a check. Example: a block at (4, 3) tests anchors
    * (4, 2) and (3, 2).
    */
   private void checkQuadsAt(int col, int row) {
      Block obj = board.getBlock(col, row);
      Color c = obj.getColor();

      if (col < board.getRows() - 1 && row > 0) {
         Quad quadTopLeft = findQuad(col, row - 1);
         Quad quadTopRight = findQuad(col + 1, row - 1);
         Quad quadBottomRight = findQuad(col + 1, row);

         boolean createQuad = true;
         // When all three other cells already lie in quads, creation is skipped if the quad at
         // (col, row-1) has flag 0, the one at (col+1, row-1) has flag 1, or the one at (col+1,
         // row) has flag 3.
         if (quadTopLeft != null &&
               quadTopRight != null &&
               quadBottomRight != null) {
            createQuad = !quadTopLeft.isMoribund(0);
            createQuad &= !quadTopRight.isMoribund(1);
            createQuad &= !quadBottomRight.isMoribund(3);
         }

         if (createQuad) {
            tryCreateQuad(c,
                  board.getBlock(col, row - 1),
                  board.getBlock(col + 1, row - 1),
                  board.getBlock(col + 1, row),
                  col, row - 1
            );
         }
      }

      if (col > 0 && row > 0) {
         Quad quadTopLeft = findQuad(col - 1, row - 1);
         Quad quadTopRight = findQuad(col, row - 1);
         Quad quadBottomLeft = findQuad(col - 1, row);

         boolean createQuad = true;
         // Mirror case: flags 0, 1 and 2 on the quads at (col-1, row-1), (col, row-1) and (col-1,
         // row) block creation.
         if (quadTopLeft != null &&
               quadTopRight != null &&
               quadBottomLeft != null) {
            createQuad = !quadTopLeft.isMoribund(0);
            createQuad &= !quadTopRight.isMoribund(1);
            createQuad &= !quadBottomLeft.isMoribund(2);
         }

         if (createQuad) {
            tryCreateQuad(c,
                  board.getBlock(col - 1, row - 1),
                  board.getBlock(col, row - 1),
                  board.getBlock(col - 1, row),
                  col - 1, row - 1
            );
         }

      }
   }


   /**
    * Tests every index r of the column against every quad, using the value of angleTo. A value of
    * 0 also counts the quad. Any value above -1 marks field r and flags the quad, except that 90
    * needs flag 0 and 180 needs flag 2 already set. A flagged quad is moved to the list end, and
    * cell (col, r) is refreshed.
    */
   public final MoribundResult sweepColumn(int col) {
      result.clear();

      for (int r = 0; r < board.getCols(); r++) {

         // We need to rotate in reverse order since we will
         // reorder the list as we go along.
         for (int q = quads.size() - 1; q >= 0; q--) {
            final Quad quad = (Quad) quads.get(q);

            float angle = quad.angleTo(col, r);

            if (angle == 0) {
               result.countQuad();
            }

            if (angle > -1 &&
                  (angle != 90 || quad.isMoribund(0)) &&
                  (angle != 180 || quad.isMoribund(2))) {
               result.markField(r);

               quad.markMoribund(angle);

               // Move the quad to the end of the list
               quads.remove(quad);
               quads.add(quad);

               board.notifyRemoved(col, r);
            }
         }
      }

      // We need to check for intersections
      for (int q = quads.size() - 1; q >= 0; q--) {
         Quad quad = (Quad) quads.get(q);

         if (quad.isMoribund(0)) continue;
         if (quad.isMoribund(1)) continue;
         if (quad.isMoribund(2)) continue;
         if (quad.isMoribund(3)) continue;

         if (quad.getX() + 1 == col) {
            boolean intersect;
            boolean[] fields = result.getFields();
            intersect = fields[quad.getY()];
            intersect |= fields[quad.getY() + 1];

            if (intersect) {
               clearQuad(quad);
            }
         }
      }

      return result;
   }


   /**
    * Discards every quad carrying any of flags 0 to 3; the backward loop keeps the indices valid
    * during removal.
    */
   public final void removeMoribund() {
      for (int i = quads.size() - 1; i >= 0; i--) {
         Quad quad = (Quad) quads.get(i);

         boolean erase = false;
         for (int a = 0; a < 4; a++) {
            erase |= quad.isMoribund(a);
         }

         if (erase)
            quads.remove(quad);
      }
   }


   public final void onBlockMoved(int x, int oldY, int y) {
      // Destroy quads containing the moved block
      for (int i = quads.size() - 1; i >= 0; i--) {
         final Quad quad = (Quad) quads.get(i);
         if (x >= quad.getX() && x <= quad.getX() + 1) {
            // Check to see if the y-coordinate was inside the quad
            if (oldY >= quad.getY() && oldY <= quad.getY() + 1) {
               // Clear this quad
               quads.remove(quad);

               // Refresh every block in the columns the quad covered
               for (int xx = quad.getX(); xx <= quad.getX() + 1; xx++) {
                  for (int yy = 0; yy < board.getCols(); yy++) {
                     Block obj = board.getBlock(xx, yy);
                     if (obj != null) board.notifyRemoved(xx, yy);
                  }
               }
            }
         }
      }
   }


   public final void onBlockCleared(int x, int y, Color c) {
      // Clear quads covering the cleared cell
      for (int i = quads.size() - 1; i >= 0; i--) {
         Quad quad = (Quad) quads.get(i);
         if (quad.occupies(x, y)) clearQuad(quad);
      }
   }


   public final void addListener(CellVisitor listener) {
      listeners.add(listener);
   }


   public final void onBlockAdded(int x, int y) {
      checkQuadsAt(x, y);
   }


   public final int priority() {
      return 0;
   }


   public final void onBlockRemoved(int x, int y) {

   }


   public final void clearQuads() {
      quads.clear();
   }


   /**
    * Rechecking on settle lets quads form that tryCreateQuad refused while a neighbour was
    * floating.
    */
   public final void onBlockSettled(int x, int y) {
      checkQuadsAt(x, y);
   }


   /**
    * Returns the quad nearest the list end that occupies (x, y), or null.
    */
   public final Quad findQuad(int x, int y) {
      for (int i = quads.size() - 1; i >= 0; i--) {
         Quad quad = (Quad) quads.get(i);
         if (quad.occupies(x, y)) return quad;
      }

      return null;
   }


   public final boolean hasQuadAt(int x, int y) {
      return findQuad(x, y) != null;
   }
}
