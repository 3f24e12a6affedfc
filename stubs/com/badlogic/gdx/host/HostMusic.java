// Stand-in for a libGDX Music (implements com.badlogic.gdx.b.b): prints when it starts or stops.
package com.badlogic.gdx.host;

final class HostMusic implements com.badlogic.gdx.b.b {
    private final String path;
    private boolean playing;

    HostMusic(String path) {
        this.path = path;
    }

    public void a() {
        if (!playing) {
            playing = true;
            System.out.println("music: " + path + " play");
        }
    }

    /**
     * This stub ignores the volume, where libGDX applies it to playback.
     */
    public void a(float volume) {
    }

    public void b() {
        if (playing) {
            playing = false;
            System.out.println("music: " + path + " stop");
        }
    }

    public boolean c() {
        return playing;
    }

    public void d() {
    }

    public void e() {
        playing = false;
    }
}
