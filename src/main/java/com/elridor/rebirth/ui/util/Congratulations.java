/*
 * Picks one praise message at random from a fixed list.
 */
package com.elridor.rebirth.ui.util;

public final class Congratulations {

  private static String[] MESSAGES = {"Congratulations!",
      "Awesome!",
      "Splendid!",
      "High Five!",
      "Nice!",
      "Brilliant!",
      "Excellent!",
      "Grandios!",
      "Great!",
      "Magnificent!",
      "Superb!",
      "Marvelous!",
      "Impressive!",
      "1337!",
      "Well done!"};

  public static String randomMessage() {
    // Math.random is in [0,1), so with 15 messages the product stays below 15 and the cast gives
    // an index from 0 to 14.
    return MESSAGES[(int) (java.lang.Math.random() * MESSAGES.length)];
  }
}
