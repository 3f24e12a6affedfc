/*
 * Holds the one AssetCache that the static get and clear methods of AssetCache share.
 */
package com.elridor.rebirth.ui.actors;

final class CacheHolder {
    public static final AssetCache cache = new AssetCache();

    private CacheHolder() {
    }
}
