/*
 * Libgdx pool of Quad objects, created with 20 slots and at most 100 kept free; obtain resets each
 * Quad it returns.
 */
package com.elridor.rebirth.board;

import com.badlogic.gdx.utils.Pool;

final class QuadPool extends Pool {
   private QuadManager owner;


   QuadPool(QuadManager owner) {
      super(20, 100);
      this.owner = owner;
   }


   protected final Object newObject() {
      return new Quad();
   }


   public final Object obtain() {
      Quad obj = (Quad) super.obtain();
      obj.reset();
      return obj;
   }
}
