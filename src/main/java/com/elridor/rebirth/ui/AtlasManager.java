/*
 * Loads one texture atlas, chosen once when initialize() runs, and keeps a scale factor for sizes.
 * Region lookups are cached by name. getInstance() returns null until initialize() has run, and
 * each initialize() builds a new atlas and an empty cache.
 */
package com.elridor.rebirth.ui;

import com.badlogic.gdx.graphics.g2d.d;

public final class AtlasManager {

	private final com.badlogic.gdx.graphics.g2d.n atlas;

	private final com.badlogic.gdx.utils.ObjectMap regions;

	private float scale;

	private static AtlasManager instance;

	private AtlasManager() {
		String atlasFileName;
		// small screens get the low resolution atlas
		if ((com.badlogic.gdx.k.b.c() * com.badlogic.gdx.k.b.d()) < 200000) {
			atlasFileName = "atlas.txt";
			scale = 0.5f;
		} else {
			atlasFileName = "atlas-hd.txt";
			scale = 1f;
		}

		atlas = new com.badlogic.gdx.graphics.g2d.n(com.badlogic.gdx.k.e.b(
				"textures/" + atlasFileName));
		regions = new com.badlogic.gdx.utils.ObjectMap();
	}

	public static AtlasManager getInstance() {
		return instance;
	}

	public static void initialize() {
		instance = new AtlasManager();
	}

	public float scaled(final float size) {
		return size * scale;
	}

	public d getRegion(final String fileName) {
		d region = (d) regions
				.get(fileName);
		// A name is looked up in the atlas only on its first request, and later calls return the
		// cached entry.
		if (region == null) {
			region = atlas.b(fileName);
			regions.put(fileName, region);
		}
		return region;
	}

	public com.badlogic.gdx.graphics.g2d.n getAtlas() {
		return atlas;
	}

	public float getScale() {
		return scale;
	}
}
