// Stand-in for the libGDX file handle (unnamed backend type): an internal file read from the
// class path resource assets/<path>.
package com.badlogic.gdx.host;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class HostFile {
    /** path under the assets root, e.g. "textures/atlas.txt" */
    public final String path;

    HostFile(String path) {
        this.path = path;
    }

    /** read: the resource's stream, or an empty stream when it is missing */
    public InputStream b() {
        InputStream in = HostFile.class.getClassLoader().getResourceAsStream("assets/" + path);
        // A missing file reads as empty here, while libGDX read() throws.
        return in != null ? in : new ByteArrayInputStream(new byte[0]);
    }
}
