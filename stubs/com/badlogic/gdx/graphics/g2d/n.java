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
    /** size of the sprite handed out for a name the atlas does not have */
    private static final int MISSING_SIZE = 32;

    private static final class Region {
        b page;
        int x;
        int y;
        int width;
        int height;
    }

    private final Map<String, Region> regions = new HashMap<String, Region>();
    private final HostFile packFile;

    public n(HostFile pack) {
        packFile = pack;
        String dir = pack.path.contains("/") ? pack.path.substring(0, pack.path.lastIndexOf('/') + 1) : "";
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
                    String key = line.substring(0, line.indexOf(':')).trim();
                    int[] values = numbers(line.substring(line.indexOf(':') + 1));
                    if (key.equals("xy") && values.length == 2) {
                        region.x = values[0];
                        region.y = values[1];
                    } else if (key.equals("size") && values.length == 2) {
                        region.width = values[0];
                        region.height = values[1];
                    } else if (key.equals("bounds") && values.length == 4) {
                        region.x = values[0];
                        region.y = values[1];
                        region.width = values[2];
                        region.height = values[3];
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

    /** createSprite: a new sprite sized like the region */
    public d b(String name) {
        Region region = regions.get(name);
        if (region == null) {
            System.err.println("atlas " + packFile.path + ": no region " + name + ", using "
                    + MISSING_SIZE + "x" + MISSING_SIZE);
            region = new Region();
            region.width = MISSING_SIZE;
            region.height = MISSING_SIZE;
        }
        // a region without a page (unknown name, missing pack) gets a texture of default size
        b page = region.page != null ? region.page : new b(com.badlogic.gdx.k.e.b(name));
        d sprite = new d(page);
        sprite.a(region.x, region.y, region.width, region.height);
        sprite.a((float) region.width, (float) region.height);
        sprite.d(region.width / 2f, region.height / 2f);
        return sprite;
    }
}
