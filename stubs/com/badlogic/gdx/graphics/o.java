// Stand-in for libGDX 0.9 TextureData (obfuscated name com.badlogic.gdx.graphics.o).
package com.badlogic.gdx.graphics;

public interface o {
    /** prepare and upload the pixels */
    void a();

    /** width */
    int b();

    /** height */
    int c();
}
