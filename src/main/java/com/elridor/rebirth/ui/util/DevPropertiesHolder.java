/*
 * Holds the single DevProperties instance, created when this class is first used.
 */
package com.elridor.rebirth.ui.util;

final class DevPropertiesHolder {

  final static DevProperties instance = new DevProperties();

  private DevPropertiesHolder() {
  }
}
