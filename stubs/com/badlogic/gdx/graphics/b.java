// Stand-in for libGDX 0.9 Texture (obfuscated name com.badlogic.gdx.graphics.b).
// Nothing is uploaded; it only knows its size and filters.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.host.HostFile;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public class b {
    private int width;
    private int height;
    private Texture.TextureFilter minFilter = Texture.TextureFilter.Nearest;
    private Texture.TextureFilter magFilter = Texture.TextureFilter.Nearest;

    public b(HostFile file) {
        readSize(file);
    }

    /**
     * useMipMaps is ignored here; libGDX's Texture builds mipmaps when it is true.
     */
    public b(HostFile file, boolean useMipMaps) {
        readSize(file);
    }

    public b(o data) {
        data.a();
        width = data.b();
        height = data.c();
    }

    // Reads only the image header (PNG or JPEG) for the size.
    private void readSize(HostFile file) {
        try (ImageInputStream in = ImageIO.createImageInputStream(file.b())) {
            ImageReader reader = ImageIO.getImageReaders(in).next();
            reader.setInput(in);
            width = reader.getWidth(0);
            height = reader.getHeight(0);
            reader.dispose();
        } catch (IOException e) {
            // A failed load throws UncheckedIOException here, where libGDX's Texture throws
            // GdxRuntimeException.
            throw new UncheckedIOException(e);
        }
    }

    /** width (internal: the sprite over a whole texture takes it) */
    public int b() {
        return width;
    }

    /** height */
    public int c() {
        return height;
    }

    /** setFilter */
    public void a(Texture.TextureFilter min, Texture.TextureFilter mag) {
        minFilter = min;
        magFilter = mag;
    }

    /** min filter */
    public Texture.TextureFilter g() {
        return minFilter;
    }

    /** mag filter */
    public Texture.TextureFilter h() {
        return magFilter;
    }
}
