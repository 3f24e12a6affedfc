/*
 * Process-wide cache of images loaded from the textures/ folder and keyed by resource name. init
 * must run before getInstance returns anything but null, and a name is loaded only on its first
 * request.
 */
package com.elridor.rebirth.ui;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.d;

public final class TextureCache {

	private static TextureCache instance;

	public static TextureCache getInstance() {
		return instance;
	}

	public static void init() {
		instance = new TextureCache();
	}

	private final com.badlogic.gdx.utils.ObjectMap textures = new com.badlogic.gdx.utils.ObjectMap();

	private TextureCache() {
	}

	public final d getTexture(final String resourceName) {
		d cached = (d) textures.get(resourceName);
		// On a miss, the file is loaded, given Linear and Nearest filters, wrapped, and stored so
		// that later calls reuse it.
		if (cached == null) {
			b reference = new b(com.badlogic.gdx.k.e.b("textures/" + resourceName));
			reference.a(com.badlogic.gdx.graphics.Texture.TextureFilter.Linear, com.badlogic.gdx.graphics.Texture.TextureFilter.Nearest);
			cached = new d(reference);
			textures.put(resourceName, cached);
		}
		return cached;
	}
}
