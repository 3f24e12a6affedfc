// Stand-in for a libGDX Sound (implements com.badlogic.gdx.b.a_2): prints what it plays.
package com.badlogic.gdx.host;

final class HostSound implements com.badlogic.gdx.b.a_2 {
    private final String path;

    HostSound(String path) {
        this.path = path;
    }

    public void a() {
        System.out.println("sound: " + path);
    }

    /**
     * The volume is ignored here.
     */
    public void a(float volume) {
    }

    public void b() {
    }
}
