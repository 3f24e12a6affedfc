/*
 * Settings popup with checkboxes for graphics quality, music and sound plus a save button, all
 * laid out once in the constructor. show loads each checkbox from the 'rebirth.preferences' store
 * and runs the same fade and scale sequence as PopupDialog. hide reverses that sequence and clears
 * the flag that isShowing reports. The static applyDefaultPreferences seeds the three keys only
 * where the store's check for a key returns false.
 */
package com.elridor.rebirth.ui.actors;

import com.elridor.rebirth.ui.DialogCloseAction;
import com.elridor.rebirth.ui.AtlasManager;
import com.elridor.rebirth.ui.SceneManager;
import com.elridor.rebirth.ui.actors.controls.CheckBox;
import com.elridor.rebirth.ui.actors.controls.DialogButton;
import com.elridor.rebirth.ui.util.UiBuilder;

public final class SettingsDialog extends com.badlogic.gdx.a.a.j implements ElementProvider {
  private final SceneManager game;
  public final UiBuilder content;
  final com.badlogic.gdx.i preferences;
  final CheckBox soundCheckbox;
  final CheckBox musicCheckbox;
  final CheckBox graphicsCheckbox;
  /**
   * Set true at the end of show and false in hide; it is the only state isShowing reads.
   */
  private boolean visible;
  private float scale = 1f;

  public SettingsDialog(final SceneManager game) {
    this.game = game;

    g_2 = com.badlogic.gdx.k.b.c();
    h_2 = com.badlogic.gdx.k.b.d();

    content = new UiBuilder("settings");

    preferences = com.badlogic.gdx.k.a.a("rebirth.preferences");

    final DialogButton save =
        new SaveSettingsAction(this, "positiveButton", "Save", game);
    save.h_2 += DialogButton.computeButtonWidth(game);

    soundCheckbox = new CheckBox("checkboxSound");
    musicCheckbox = new CheckBox("checkboxMusic");
    graphicsCheckbox = new CheckBox("checkboxGraphics");

    content.b.a(save);

    content.b.a(soundCheckbox);
    content.b.a(musicCheckbox);
    content.b.a(graphicsCheckbox);
    // The layout names must match checkboxGraphics, checkboxMusic and checkboxSound given to the
    // CheckBox constructors above, and the save button is referenced by its d_3.
    String layout =
        "* expand fill pad:10%,20%,10%,20% align:left{"
            + " * expand:y fill:y align:left"
            + " [menu_holder_line_vert] padRight:10% width:15{"
            + " * align:center,left spacing:10%"
            + " 'High Quality Gfx' [checkboxGraphics]---"
            + " 'Music' [checkboxMusic]---"
            + " 'Sound Effects' [checkboxSound]---"
            + "<["
            + save.d_3
            + "] { * padLeft:50 padRight:50 '"
            + save.getLabel()
            + "' (touchable:false)} "
            + " > colspan:2 align:right spacing:12%}}";
    content.b.d(layout);
  }

  /**
   * Writes the value only when preferences.d(key) is false, so a value already stored is left as
   * it is.
   */
  private static void putDefault(
      final com.badlogic.gdx.i preferences, final String key, final boolean value) {
    if (!preferences.d(key)) {
      preferences.a(key, value);
    }
  }

  public static void applyDefaultPreferences() {
    final com.badlogic.gdx.i preferences = com.badlogic.gdx.k.a.a("rebirth.preferences");
    putDefault(preferences, "playSounds", true);
    putDefault(preferences, "playMusic", true);
    // An atlas scale below 1.0 defaults graphics to false, otherwise to true; 0.5 gives false and
    // 1.0 gives true.
    if (AtlasManager.getInstance().getScale() < 1.0f) {
      putDefault(preferences, "highQualityGraphics", false);
    } else {
      putDefault(preferences, "highQualityGraphics", true);
    }
  }

  @Override
  public DialogCloseAction getElement() {
    hide();
    return DialogCloseAction.DIALOG_CLOSED;
  }

  /**
   * Children are built only on the first call, while p is empty. The checkboxes are reloaded from
   * the store on every call, so unsaved clicks from an earlier showing are discarded.
   */
  public void show(com.badlogic.gdx.a.a.j parent, String from) {
    game.getOwner().getLog().onSceneEvent("Settings: from " + from, null);
    if (p.isEmpty()) {
      content.b.b();
      com.badlogic.gdx.a.a.a.e dialogBg =
          new com.badlogic.gdx.a.a.a.e(
              "dialogCanvas", AtlasManager.getInstance().getRegion("dialog_canvas"));

      dialogBg.g_2 = g_2;
      dialogBg.h_2 = h_2;
      dialogBg.n_2.a = 0.75f;
      b(dialogBg);

      b(content);
    }

    parent.b(this);
    n_2.a = 0f;

    a(com.badlogic.gdx.a.a.c.n.b(0.3f));
    content.l_2 = content.k_2 = 0.8f * scale;
    content.a(
        com.badlogic.gdx.a.a.c.s.a(scale, scale, 0.3f).a(com.badlogic.gdx.a.a.b.d.a()));

    graphicsCheckbox.setChecked(preferences.a("highQualityGraphics"));
    musicCheckbox.setChecked(preferences.a("playMusic"));
    soundCheckbox.setChecked(preferences.a("playSounds"));

    visible = true;
  }

  public void hide() {
    com.badlogic.gdx.a.a.c.o fadeOut = com.badlogic.gdx.a.a.c.o.b(0.2f);
    fadeOut.a(new ReleaseListener(this));
    a(fadeOut);
    float scaleOut = 0.8f * scale;
    content.a(
        com.badlogic.gdx.a.a.c.s.a(scaleOut, scaleOut, 0.2f).a(com.badlogic.gdx.a.a.b.e.a()));
    visible = false;
  }

  /**
   * Same arithmetic as PopupDialog.setScale; scale is the end value of the show action and the
   * base of hide's 0.8 factor.
   */
  public void setScale(float scale) {
    this.scale = scale;
    content.g_2 = com.badlogic.gdx.k.b.c();
    content.h_2 = com.badlogic.gdx.k.b.d();
    content.i = content.g_2 / 2;
    content.j_2 = content.h_2 / 2;
    content.e_3 = (g_2 - content.g_2) / 2;
    content.f = (h_2 - content.h_2) / 2;
  }

  public boolean isShowing() {
    return visible;
  }
}
