// Stand-in for libGDX 0.9 ParticleEffect (obfuscated name com.badlogic.gdx.graphics.g2d.i).
// Reads emitter names, durations and the continuous flag from the libGDX particle-editor format;
// draws nothing and completes when every emitter's duration has passed.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.host.HostFile;
import com.badlogic.gdx.utils.Array;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class i {
    private final Array emitters = new Array(true, 4);

    public i() {
    }

    /** copy: every emitter and its values are copied */
    public i(i other) {
        for (int idx = 0; idx < other.emitters.size; idx++) {
            emitters.add(new a_2((a_2) other.emitters.get(idx)));
        }
    }

    /** load; an emitter block starts with its name line, followed by "- Delay -" */
    public void a(HostFile fx, n atlas) {
        emitters.clear();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(fx.b(), StandardCharsets.UTF_8))) {
            a_2 emitter = null;
            String previous = "";
            String section = "";
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("- ") && line.endsWith(" -")) {
                    section = line;
                    if (line.equals("- Delay -")) {
                        emitter = new a_2(previous);
                        emitters.add(emitter);
                    }
                } else if (emitter != null && section.equals("- Duration -") && line.startsWith("lowMin:")) {
                    // Only emitter names, the duration's lowMin and the continuous flag are read,
                    // and the atlas is ignored, whereas libGDX reads every value and loads the
                    // emitter images.
                    emitter.duration = Float.parseFloat(line.substring("lowMin:".length()).trim());
                } else if (emitter != null && line.equals("continuous: true")) {
                    emitter.continuous = true;
                }
                if (!line.isEmpty()) {
                    previous = line;
                }
            }
        } catch (IOException e) {
            // A read error is printed, and the emitters read so far are kept, where libGDX throws
            // instead.
            System.err.println("particle effect " + fx.path + ": " + e);
        }
    }

    /** the emitters */
    public Array c() {
        return emitters;
    }

    /** findEmitter; null for an unknown name */
    public a_2 a(String name) {
        for (int idx = 0; idx < emitters.size; idx++) {
            if (((a_2) emitters.get(idx)).name.equals(name)) {
                return (a_2) emitters.get(idx);
            }
        }
        return null;
    }

    /** setDuration of every emitter */
    public void a(int duration) {
        for (int idx = 0; idx < emitters.size; idx++) {
            ((a_2) emitters.get(idx)).duration = duration;
        }
    }

    /** start */
    public void a() {
        for (int idx = 0; idx < emitters.size; idx++) {
            ((a_2) emitters.get(idx)).elapsed = 0;
        }
    }

    /** update by delta (and draw nothing) */
    public void a(r batch, float delta) {
        for (int idx = 0; idx < emitters.size; idx++) {
            ((a_2) emitters.get(idx)).elapsed += delta;
        }
    }

    /** isComplete */
    public boolean b() {
        for (int idx = 0; idx < emitters.size; idx++) {
            if (!((a_2) emitters.get(idx)).complete()) {
                return false;
            }
        }
        return true;
    }
}
