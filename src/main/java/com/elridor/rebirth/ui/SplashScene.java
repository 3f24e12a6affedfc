/*
 * Scene that shows one square splash image centred on a / 2 and b / 2, using the smaller texture
 * when b is at most 512 and ignoring every key.
 */
package com.elridor.rebirth.ui;

import com.badlogic.gdx.a.a.d;
import com.badlogic.gdx.graphics.b;

public class SplashScene extends BaseScene {
    public SplashScene(SceneManager sceneManager) {
        super(sceneManager);
        
        String imageName;
        float size;
        // For b 400 the side is 440 and for b 800 it is 880; from b 1024 upward it stays at 1126.4
        // because Math.min caps it.
        if (b <= 512) {
            imageName = "splash.jpg";
            size = Math.min(b, 512) * 1.1F;
        } else {
            imageName = "splash-large.jpg";
            size = Math.min(b, 1024) * 1.1F;
        }

        d splashActor = new com.badlogic.gdx.a.a.a.e("splash", new b(com.badlogic.gdx.k.e.b("textures/"+imageName), true));
        float half = size / 2;
        splashActor.g_2 = size;
        splashActor.h_2 = size;
        // Subtracting half the side centres the image; with a 480 and side 440, e_3 is 20.
        splashActor.e_3 = a / 2 - half;
        splashActor.f = b / 2 - half;

        a(splashActor);
    }

    @Override
    public final String getSceneName() {
        return "SplashScene";
    }

    @Override
    public final void a() {
        super.a();
    }

    @Override
    public final boolean c(final int keycode) {
        return false;
    }
}
