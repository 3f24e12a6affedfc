/*
 * Base pool that gives subclasses unique names made from a prefix, a dash and a counter.
 */
package com.elridor.rebirth.ui.util;

public abstract class NamedPool extends com.badlogic.gdx.utils.Pool {

  private final String prefix;
  private int counter = 0;

  public NamedPool(String prefix, int capacity) {
    super(capacity);
    this.prefix = prefix + '-';
  }

  protected final String nextName() {
    // Post-increment, so the first name is prefix-0, then prefix-1.
    return prefix + counter++;
  }
}
