/*
 * Supplies a fresh ActionVisitor whenever the shared pool is empty.
 */
package com.elridor.rebirth.ui.util;

final class ActionVisitorPool extends com.badlogic.gdx.utils.Pool {

  @Override
  protected final Object newObject() {
    return new ActionVisitor();
  }
}
