package com.elridor.rebirth.ui.actors;

/**
 * One EffectPool per path, all held in the single instance reached through CacheHolder.
 */
public final class AssetCache {
    private final com.badlogic.gdx.utils.ObjectMap cache = new com.badlogic.gdx.utils.ObjectMap();

    AssetCache() {
    }

    // Obtains an instance from the pool kept for the given key, creating that pool on first use.
    public static QualityGroup get(final String path, final float scale) {
        AssetCache cache = CacheHolder.cache;
        // scale is used only when the path's loader is first created. Later calls with a new scale
        // get that first pool.
        EffectPool loader = (EffectPool) cache.cache.get(path);

        if (loader == null) {
            loader = new EffectPool(CacheHolder.cache, path, scale);
            cache.cache.put(path, loader);
        }
        return (QualityGroup) loader.obtain();
    }

    public static void clear() {
        // Drops every loader; the next get creates new ones.
        CacheHolder.cache.cache.clear();
    }
}
