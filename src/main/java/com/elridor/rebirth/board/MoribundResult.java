/*
 * Collects one sweep's outcome: a count of marks, a count of quads, and one flag per index along a
 * column. Sources fill it, and ChainedUpdater merges their results and clears it between sweeps.
 */
package com.elridor.rebirth.board;

import java.util.Arrays;

public final class MoribundResult {
   private int moribund;
   private int numOfQuads;
   private final boolean[] moribundFields;


   public MoribundResult(int numOfCols) {
      moribundFields = new boolean[numOfCols];
   }


   public final int getMoribund() { return moribund; }

   /**
    * Each call adds one even when the index is already flagged, so marking index 2 twice gives a
    * count of 2 with a single true flag.
    */
   public final void markField(int col) {
      moribund++;
      moribundFields[col] = true;
   }


   /**
    * other must have at least as many fields as this result.
    */
   public final void merge(MoribundResult other) {
      moribund += other.moribund;
      numOfQuads += other.numOfQuads;

      for (int f = 0; f < moribundFields.length; f++) {
         moribundFields[f] |= other.moribundFields[f];
      }
   }


   public final void countQuad() { numOfQuads++; }

   public final int getNumOfQuads() { return numOfQuads; }
   public final boolean[] getFields() { return moribundFields; }

   public final void clear() {
      numOfQuads = 0;
      moribund = 0;

      for (int i = 0; i < moribundFields.length; i++) {
         moribundFields[i] = false;
      }
   }


   public final String toString() {
      return "MoribundResult [moribund=" + moribund + ", numOfQuads="
            + numOfQuads + ", moribundFields="
            + Arrays.toString(moribundFields) + "]";
   }
}
