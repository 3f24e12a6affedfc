package com.elridor.rebirth.ui.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Provides access to the development.properties.
 *
 */
public final class DevProperties {

  private Properties properties;

  // singleton, created by DevPropertiesHolder
  DevProperties() {
  }

  static public DevProperties getInstance() {
    return DevPropertiesHolder.instance;
  }

  /**
   * Reads development.properties into a new Properties; an IOException is only logged with its
   * message, not rethrown.
   */
  private void loadProperties() {
    try (InputStream in = com.badlogic.gdx.k.e.b("development.properties").b()) {

      properties = new Properties();
      properties.load(in);
    } catch (IOException e) {
      com.badlogic.gdx.k.a.a("Rebirth", e.getMessage());
    }
  }

  /**
   * searches for the value with the given key in the development.properties.
   * @param key the key of the property
   * @return  true, if the key exists and the mapped value is "true" (ignoring case).
   * otherwise false
   */
  public final boolean getBoolean(final String key) {
    // Properties are loaded on the first lookup.
    if (properties == null) {
      loadProperties();
    }
    final String value = (String) properties.get(key);
    // A missing key gives null, which Boolean.parseBoolean turns into false.
    return Boolean.parseBoolean(value);
  }

  public final String getString(final String key) {
    if (properties == null) {
      loadProperties();
    }
    // Returns null when the key is absent.
    return (String) properties.get(key);
  }


}
