// Stand-in for libGDX 0.9 InputProcessor (obfuscated name com.badlogic.gdx.j).
package com.badlogic.gdx;

public interface j {
    /** keyTyped */
    boolean a(char character);

    /** touchDragged, screen pixels from the top left */
    boolean a(int x, int y, int pointer);

    /** touchDown */
    boolean a(int x, int y, int pointer, int button);

    /** touchUp */
    boolean b(int x, int y, int pointer, int button);

    /** keyDown */
    boolean c(int keycode);

    /** keyUp */
    boolean d(int keycode);
}
