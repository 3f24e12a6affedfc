// Stand-in for the libGDX Application (unnamed backend type, reached as com.badlogic.gdx.k.a).
package com.badlogic.gdx.host;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class HostApplication {
    private final File dataDir;
    private final Map<String, HostPreferences> preferences = new HashMap<String, HostPreferences>();
    /** set by exit; the host stops running frames and reading commands */
    boolean exited;

    HostApplication(File dataDir) {
        this.dataDir = dataDir;
    }

    /** getPreferences: one file per name in the data folder */
    public com.badlogic.gdx.i a(String name) {
        HostPreferences prefs = preferences.get(name);
        if (prefs == null) {
            prefs = new HostPreferences(new File(dataDir, name));
            preferences.put(name, prefs);
        }
        return prefs;
    }

    /** log, to standard error */
    public void a(String tag, String message) {
        System.err.println(tag + ": " + message);
    }

    /** exit: prints "exit"; the host stops */
    public void a() {
        // Printing "exit" goes beyond libGDX; the flag only makes TerminalHost stop running frames
        // and commands.
        System.out.println("exit");
        exited = true;
    }
}
