package com.elridor.rebirth.ui.util;

import com.elridor.rebirth.ui.AtlasManager;
import com.elridor.rebirth.ui.actors.BaseActor;

/**
 * A layout with the scaled factory and the shared atlas applied by default,
 * plus some utility methods to add images and buttons.
 */
public class UiBuilder extends com.a.a.a.d {

  public UiBuilder() {
    this(null);
  }

  public UiBuilder(String name) {
    super(name, new ScaledLabelFactory());
    // Every builder uses the shared atlas from AtlasManager.
    b.b = AtlasManager.getInstance().getAtlas();
  }

  /**
   * The region name is also the actor's name, so layout patterns can refer to it by that name, as
   * PageBrowser does with "prevArrow".
   */
  public final com.badlogic.gdx.a.a.a.e createImage(String region) {
    final com.badlogic.gdx.a.a.a.e image = new com.badlogic.gdx.a.a.a.e(region, AtlasManager.getInstance().getRegion(region));
    b.a(image);
    return image;
  }

  /**
   * creates the button, looks up the default region.
   *
   * @param region lookup the region for this button
   * @return the button
   */
  public final BaseActor createButton(String region) {
    final BaseActor button = new BaseActor(region, AtlasManager.getInstance().getRegion(region));
    b.a(button);
    return button;
  }

}
