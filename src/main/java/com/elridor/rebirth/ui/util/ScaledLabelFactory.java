/*
 * Layout factory that rounds size values scaled by the shared atlas manager and builds string
 * entries as scaled press buttons.
 */
package com.elridor.rebirth.ui.util;

import com.elridor.rebirth.ui.AtlasManager;
import com.elridor.rebirth.ui.actors.PressButton;

final class ScaledLabelFactory extends com.a.a.a.c {

  @Override
  public final int a(float cssValue) {
    // Rounds the scaled value to the nearest int, and b does the same.
    return Math.round(AtlasManager.getInstance().scaled(cssValue));
  }

  @Override
  public final int b(float cssValue) {
    return Math.round(AtlasManager.getInstance().scaled(cssValue));
  }

  @Override
  public final com.a.a.d a() {
    // Takes the inner layout of a new UiBuilder and binds it to this factory.
    com.a.a.a.c layout = new UiBuilder().b;
    layout.a(this);
    return layout;
  }

  @Override
  public final com.badlogic.gdx.a.a.d d(Object source) {
    if (source instanceof String) {
      // A string entry needs the default font, so a missing font fails at once.
      if (a == null) {
        throw new IllegalStateException("No default font has been set.");
      }

      PressButton button = new PressButton(null, a, (String) source);

      button.getRegion().a(AtlasManager.getInstance().getScale());
      return button;
    }
    // Sources that are not strings fall back to the base factory.
    return super.d(source);
  }

}
