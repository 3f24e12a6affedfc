// Stand-in for libGDX 0.9 TextureAtlas (obfuscated name com.badlogic.gdx.graphics.g2d.n).
// Reads page names and region names, positions and sizes from the libGDX pack text format.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.host.HostFile;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class n {
    private static final class Region {
        b page;
        int x;
        int y;
        int width;
        int height;
    }

    private final Map<String, Region> regions = new HashMap<String, Region>();

    public n(HostFile pack) {
        String dir = pack.path.contains("/") ? pack.path.substring(0, pack.path.lastIndexOf('/') + 1) : "";
        // A missing pack reads as empty and a read error is swallowed, so either leaves the atlas
        // empty, where libGDX throws.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(pack.b(), StandardCharsets.UTF_8))) {
            b page = null;
            Region region = null;
            boolean newPage = true;
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty()) {
                    newPage = true;
                } else if (newPage) {
                    // the first line after a blank line names the page image
                    page = new b(com.badlogic.gdx.k.e.b(dir + line));
                    region = null;
                    newPage = false;
                } else if (!line.contains(":")) {
                    region = new Region();
                    region.page = page;
                    regions.putIfAbsent(line, region);
                } else if (region != null) {
                    // Only xy and size are read; rotate, orig, offset and index are skipped, so no
                    // region is rotated or trimmed as in libGDX.
                    String key = line.substring(0, line.indexOf(':')).trim();
                    int[] values = numbers(line.substring(line.indexOf(':') + 1));
                    if (key.equals("xy") && values.length == 2) {
                        region.x = values[0];
                        region.y = values[1];
                    } else if (key.equals("size") && values.length == 2) {
                        region.width = values[0];
                        region.height = values[1];
                    }
                }
            }
        } catch (IOException e) {
            // an unreadable pack file has no regions
        }
    }

    private static int[] numbers(String text) {
        String[] parts = text.split(",");
        int[] values = new int[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) {
                values[i] = Integer.parseInt(parts[i].trim());
            }
        } catch (NumberFormatException e) {
            return new int[0];
        }
        return values;
    }

    /** createSprite: a new sprite sized like the region, null for a name the atlas lacks */
    public d b(String name) {
        Region region = regions.get(name);
        if (region == null) {
            return null;
        }
        d sprite = new d(region.page);
        sprite.a(region.x, region.y, region.width, region.height);
        sprite.a((float) region.width, (float) region.height);
        sprite.d(region.width / 2f, region.height / 2f);
        return sprite;
    }
}
