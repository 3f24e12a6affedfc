// Terminal backend standing in for a libGDX application backend: runs the listener's frames at a
// fixed 1/60 s and takes its input as text commands.
package com.badlogic.gdx.host;

import com.badlogic.gdx.graphics.g2d.r;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Commands, one a line:
 * wait S (S seconds of frames), touch X Y, drag X Y, release X Y (pointer 0, screen pixels from
 * the top left), tap NAME (touch down and up at the centre of the top-most visible actor of that
 * name), key CODE (key down and up), screen (the texts drawn in the last frame, top to bottom).
 * Blank lines and lines starting with # are skipped.
 */
public final class TerminalHost {
    private static final String NUMBER = "\\d+(\\.\\d+)?";
    private static final String INTEGER = "-?\\d+";

    private final com.badlogic.gdx.e listener;
    private final int width;
    private final int height;
    private final HostApplication application;
    private final HostInput input = new HostInput();

    public TerminalHost(com.badlogic.gdx.e listener, int width, int height, File dataDir) {
        this.listener = listener;
        this.width = width;
        this.height = height;
        this.application = new HostApplication(dataDir);
    }

    /** Fills the Gdx statics and creates the listener. */
    public void create() {
        com.badlogic.gdx.k.a = application;
        com.badlogic.gdx.k.b = new HostGraphics(width, height);
        com.badlogic.gdx.k.c = new HostAudio();
        com.badlogic.gdx.k.d = input;
        com.badlogic.gdx.k.e = new HostFiles();
        HostGL gl = new HostGL();
        com.badlogic.gdx.k.f = gl;
        com.badlogic.gdx.k.g = gl;
        listener.a();
    }

    /** Creates, runs every command until the input ends or the application exits, then disposes. */
    public void run(BufferedReader in) throws IOException {
        create();
        String line;
        while (!exited() && (line = in.readLine()) != null) {
            command(line);
        }
        listener.c();
    }

    public boolean exited() {
        return application.exited;
    }

    /** Runs one command line; a bad line prints an error line. */
    public void command(String line) {
        String[] words = line.trim().split("\\s+");
        String name = words[0];
        int count = words.length - 1;
        if (name.isEmpty() || name.startsWith("#")) {
            return;
        }
        if (name.equals("wait") && count == 1 && words[1].matches(NUMBER)) {
            // Frames run only during wait, each advancing a fixed 1/60 s, where a libGDX backend
            // loops on real time: wait 0.5 gives round(30.0) = 30 frames, wait 0.01 gives
            // round(0.6) = 1, and a wait under 1/120 s runs none.
            long frames = Math.round(Double.parseDouble(words[1]) * 60);
            for (long n = 0; n < frames && !exited(); n++) {
                frame();
            }
        } else if ((name.equals("touch") || name.equals("drag") || name.equals("release")) && count == 2
                && words[1].matches(INTEGER) && words[2].matches(INTEGER)) {
            pointer(name, Integer.parseInt(words[1]), Integer.parseInt(words[2]));
        } else if (name.equals("tap") && count == 1) {
            tap(words[1]);
        } else if (name.equals("key") && count == 1 && words[1].matches(INTEGER)) {
            int code = Integer.parseInt(words[1]);
            if (input.processor != null) {
                input.processor.c(code);
            }
            if (input.processor != null) {
                input.processor.d(code);
            }
        } else if (name.equals("screen") && count == 0) {
            System.out.print(screen());
        } else {
            System.out.println("error: cannot run \"" + line.trim()
                    + "\" (commands: wait S, touch X Y, drag X Y, release X Y, tap NAME, key CODE, screen)");
        }
    }

    private void frame() {
        r.drawnTexts.clear();
        listener.b();
    }

    private void pointer(String action, int x, int y) {
        com.badlogic.gdx.j processor = input.processor;
        if (processor == null) {
            return;
        }
        if (action.equals("touch")) {
            // Pointer events reach the processor at once as pointer 0, rather than being queued
            // until the next frame as libGDX backends do.
            processor.a(x, y, 0, 0);
        } else if (action.equals("drag")) {
            processor.a(x, y, 0);
        } else {
            processor.b(x, y, 0, 0);
        }
    }

    private void tap(String name) {
        com.badlogic.gdx.a.a.b_2 stage = com.badlogic.gdx.a.a.b_2.lastDrawn;
        com.badlogic.gdx.a.a.d actor = stage != null ? find(stage.b(), name) : null;
        if (actor == null) {
            System.out.println("tap: no visible actor named " + name);
            return;
        }
        float[] xy = centre(actor);
        pointer("touch", Math.round(xy[0]), Math.round(xy[1]));
        pointer("release", Math.round(xy[0]), Math.round(xy[1]));
    }

    // Top-most first: a group's children from the last drawn, each before the group itself.
    // Actors with alpha 0 hide themselves and their children.
    private com.badlogic.gdx.a.a.d find(com.badlogic.gdx.a.a.d actor, String name) {
        if (actor.n_2.a <= 0) {
            return null;
        }
        if (actor instanceof com.badlogic.gdx.a.a.j) {
            List children = ((com.badlogic.gdx.a.a.j) actor).k();
            for (int n = children.size() - 1; n >= 0; n--) {
                com.badlogic.gdx.a.a.d found = find((com.badlogic.gdx.a.a.d) children.get(n), name);
                if (found != null) {
                    return found;
                }
            }
        }
        if (name.equals(actor.d_3)) {
            float[] xy = centre(actor);
            if (xy[0] >= 0 && xy[0] < width && xy[1] >= 0 && xy[1] < height) {
                return actor;
            }
        }
        return null;
    }

    // The actor's centre in screen pixels from the top left.
    private float[] centre(com.badlogic.gdx.a.a.d actor) {
        float[] xy = {actor.g_2 / 2, actor.h_2 / 2};
        actor.toStageCoordinates(xy);
        return toScreen(xy[0], xy[1]);
    }

    // Stage coordinates (y up) of the last drawn stage to screen pixels (y down).
    private float[] toScreen(float x, float y) {
        com.badlogic.gdx.a.a.b_2 stage = com.badlogic.gdx.a.a.b_2.lastDrawn;
        float scaleX = stage != null && stage.a > 0 ? width / stage.a : 1f;
        float scaleY = stage != null && stage.b > 0 ? height / stage.b : 1f;
        return new float[] {x * scaleX, height - y * scaleY};
    }

    /**
     * The texts drawn in the last frame that reach onto the screen, one a line, top to bottom:
     * left and top edge in screen pixels, then the text, e.g. "  123,  45  Start Game".
     */
    public String screen() {
        List<r.DrawnText> texts = new ArrayList<r.DrawnText>();
        for (r.DrawnText text : r.drawnTexts) {
            int[] xy = place(text);
            if (xy[0] <= width && xy[0] + text.width >= 0 && xy[1] <= height && xy[1] + text.height >= 0) {
                texts.add(text);
            }
        }
        texts.sort(Comparator.comparingInt((r.DrawnText text) -> place(text)[1]).thenComparingInt(text -> place(text)[0]));
        StringBuilder out = new StringBuilder();
        for (r.DrawnText text : texts) {
            int[] xy = place(text);
            out.append(String.format(Locale.ROOT, "%5d,%4d  %s%n", xy[0], xy[1], text.text.replace('\n', ' ')));
        }
        return out.toString();
    }

    // The text's left top corner in screen pixels.
    private int[] place(r.DrawnText text) {
        float[] xy = toScreen(text.x, text.y);
        return new int[] {Math.round(xy[0]), Math.round(xy[1])};
    }
}
