// Stand-in for libGDX 0.9 InputAdapter (obfuscated name com.badlogic.gdx.d).
package com.badlogic.gdx;

/**
 * Every input callback returns false, leaving each event unhandled.
 */
public class d implements j {
    public boolean a(char character) {
        return false;
    }

    public boolean a(int x, int y, int pointer) {
        return false;
    }

    public boolean a(int x, int y, int pointer, int button) {
        return false;
    }

    public boolean b(int x, int y, int pointer, int button) {
        return false;
    }

    public boolean c(int keycode) {
        return false;
    }

    public boolean d(int keycode) {
        return false;
    }
}
