// Stand-in for libGDX Preferences (implements com.badlogic.gdx.i): a properties file named like
// the preferences in the host's data folder, written on every put.
package com.badlogic.gdx.host;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

final class HostPreferences implements com.badlogic.gdx.i {
    private final File file;
    private final Properties values = new Properties();

    HostPreferences(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                System.err.println("preferences " + file + ": " + e.getMessage());
            }
        }
    }

    public boolean a(String key) {
        return Boolean.parseBoolean(values.getProperty(key));
    }

    public int b(String key) {
        return b(key, 0);
    }

    public int b(String key, int defValue) {
        try {
            return Integer.parseInt(values.getProperty(key));
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public String c(String key) {
        return values.getProperty(key, "");
    }

    public boolean d(String key) {
        return values.containsKey(key);
    }

    public void a(String key, boolean value) {
        put(key, String.valueOf(value));
    }

    public void a(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void a(String key, String value) {
        put(key, value);
    }

    private void put(String key, String value) {
        values.setProperty(key, value);
        // Every put rewrites the whole file at once, whereas libGDX keeps changes in memory until
        // flush.
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            System.err.println("preferences " + file + ": " + e.getMessage());
        }
    }
}
