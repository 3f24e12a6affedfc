// Stand-in for libGDX 0.9 BitmapFont (obfuscated name com.badlogic.gdx.graphics.g2d.c).
// Reads the glyph advances and line height of an AngelCode BMFont text .fnt file.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.host.HostFile;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class c {
    final Map<Integer, Integer> advances = new HashMap<Integer, Integer>();
    float lineHeight;
    /** height of a capital letter ('M'), or the line height when the font has none */
    float capHeight;
    float scale = 1f;

    public c(HostFile fnt, h page) {
        // The page region is never used here, and a read error is caught, whereas libGDX's
        // BitmapFont throws GdxRuntimeException when the font file cannot be loaded.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(fnt.b(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("common ")) {
                    lineHeight = value(line, "lineHeight");
                } else if (line.startsWith("char ")) {
                    int id = value(line, "id");
                    advances.put(id, value(line, "xadvance"));
                    if (id == 'M') {
                        capHeight = value(line, "height");
                    }
                }
            }
        } catch (IOException e) {
            // an unreadable font measures every text as empty
        }
        if (capHeight == 0) {
            capHeight = lineHeight;
        }
    }

    // The integer after "key=" on a .fnt line, 0 when absent.
    private static int value(String line, String key) {
        for (String part : line.split("\\s+")) {
            if (part.startsWith(key + "=")) {
                try {
                    return Integer.parseInt(part.substring(key.length() + 1));
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        }
        return 0;
    }

    /** setScale */
    public void a(float scale) {
        this.scale = scale;
    }
}
