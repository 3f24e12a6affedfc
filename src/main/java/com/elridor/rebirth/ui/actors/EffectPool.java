/*
 * A NamedPool of QualityGroup objects for one effect file. The constructor sets up a single effect
 * from path and the atlas of AtlasManager. Each new pooled group gets the next name, this pool and
 * that effect, and is scaled by size.
 */
package com.elridor.rebirth.ui.actors;

import com.elridor.rebirth.ui.AtlasManager;
import com.elridor.rebirth.ui.util.NamedPool;

/**
 * Every pooled group shares the single effect instance built in the constructor; only its name and
 * scale differ.
 */
final class EffectPool extends NamedPool {
  private final com.badlogic.gdx.graphics.g2d.i effect;
  private final float size;
  private AssetCache assetCache;

  public EffectPool(AssetCache assetCache, String path, float size) {
    super(path, 16);
    this.assetCache = assetCache;
    this.size = size;
    effect = new com.badlogic.gdx.graphics.g2d.i();
    effect.a(com.badlogic.gdx.k.e.b(path), AtlasManager.getInstance().getAtlas());
  }

  @Override
  protected final Object newObject() {
    // Each new group is scaled by size before it is handed out.
    QualityGroup pooled =
        new QualityGroup(nextName(), this, effect);
    pooled.scaleChildren(size);
    return pooled;
  }
}
