// Stand-in for libGDX 0.9 Preferences (obfuscated name com.badlogic.gdx.i).
package com.badlogic.gdx;

public interface i {
    /** getBoolean, false when absent */
    boolean a(String key);

    /** getInteger, 0 when absent */
    int b(String key);

    /** getInteger with a default */
    int b(String key, int defValue);

    /** getString, "" when absent */
    String c(String key);

    /** contains */
    boolean d(String key);

    /** putBoolean */
    void a(String key, boolean value);

    /** putInteger */
    void a(String key, int value);

    /** putString */
    void a(String key, String value);
}
