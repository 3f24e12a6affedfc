// Stand-in for the libGDX files module (unnamed backend type, reached as com.badlogic.gdx.k.e).
package com.badlogic.gdx.host;

public final class HostFiles {
    HostFiles() {
    }

    /** internal file */
    public HostFile b(String path) {
        return new HostFile(path);
    }
}
