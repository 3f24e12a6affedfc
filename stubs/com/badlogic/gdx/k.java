// Stand-in for libGDX 0.9 Gdx, the static holder of the backend objects (obfuscated name com.badlogic.gdx.k).
package com.badlogic.gdx;

import com.badlogic.gdx.host.HostApplication;
import com.badlogic.gdx.host.HostAudio;
import com.badlogic.gdx.host.HostFiles;
import com.badlogic.gdx.host.HostGL;
import com.badlogic.gdx.host.HostGraphics;
import com.badlogic.gdx.host.HostInput;

public final class k {
    public static HostApplication a;
    public static HostGraphics b;
    public static HostAudio c;
    public static HostInput d;
    public static HostFiles e;
    public static HostGL f;
    public static HostGL g;

    private k() {
    }
}
