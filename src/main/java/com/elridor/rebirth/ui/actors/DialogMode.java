/*
 * Two modes, NORMAL and SCREEN, with no behaviour of their own.
 */
package com.elridor.rebirth.ui.actors;

public enum DialogMode {
  NORMAL, SCREEN
}
