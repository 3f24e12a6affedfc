package com.elridor.rebirth.ui.util;

final class ActionVisitorPool extends com.badlogic.gdx.utils.c {

  /**
   * Builds a new ActionVisitor. obtain() resets its callback and flag before each use.
   */
  @Override
  protected final Object a() {
    return new ActionVisitor();
  }
}
