/*
 * Modal popup with a nine-piece background, a header, a footer, a content cell and an optional "Do
 * not show again" row, all placed by one UiBuilder layout string in the constructor. Callers fill
 * it with setContent, setTitle and addFooterButton and then call show. show can refuse when a
 * preference key is set and its stored flag is true. getElement starts hide and returns the result
 * stored by setResult. show and hide run matching fade and scale actions, enable or disable the
 * footer buttons together, and set or clear the overlay anchor while hints are on.
 */
package com.elridor.rebirth.ui.actors;

import com.elridor.rebirth.ui.Anchor;
import com.elridor.rebirth.ui.AtlasManager;
import com.elridor.rebirth.ui.DialogCloseAction;
import com.elridor.rebirth.ui.SceneManager;
import com.elridor.rebirth.ui.actors.controls.CheckBox;
import com.elridor.rebirth.ui.actors.controls.DialogButton;
import com.elridor.rebirth.ui.util.UiBuilder;

import java.util.ArrayList;
import java.util.HashMap;

public class PopupDialog extends com.badlogic.gdx.a.a.j implements ElementProvider {
  protected final SceneManager game;
  /**
   * Null means there is no checkbox row, show never consults preferences and savePreference does
   * nothing.
   */
  private final String preferenceKey;
  /**
   * Footer buttons in the order they were added; used only so setButtonsEnabled can switch them
   * all at once.
   */
  private final ArrayList buttons;
  public final UiBuilder content;
  /**
   * Starts as DIALOG_CLOSED; getElement returns whatever setResult stored last.
   */
  private DialogCloseAction result = DialogCloseAction.DIALOG_CLOSED;
  private float scale = 1f;
  /**
   * True from construction until disableShowHints is called; decides whether show and hide touch
   * the overlay anchor.
   */
  private boolean showHints;
  private String title;
  private CheckBox dontShowCheckbox;
  private boolean uniformButtons;

  public PopupDialog(SceneManager game) {
    this(game, null);
  }

  public PopupDialog(SceneManager game, String preferenceKey) {
    this.game = game;
    this.preferenceKey = preferenceKey;
    buttons = new ArrayList();

    g_2 = com.badlogic.gdx.k.b.c();
    h_2 = com.badlogic.gdx.k.b.d();

    showHints = true;

    AtlasManager atlas = AtlasManager.getInstance();

    content = new UiBuilder("dialog");

    final AtlasManager atlasRegions = AtlasManager.getInstance();
    com.badlogic.gdx.a.a.a.e p1 =
        new com.badlogic.gdx.a.a.a.e("bg1", atlasRegions.getRegion("dialog_bg_one"));
    com.badlogic.gdx.a.a.a.e p2 =
        new com.badlogic.gdx.a.a.a.e("bg2", atlasRegions.getRegion("dialog_bg_two"));
    com.badlogic.gdx.a.a.a.e p3 =
        new com.badlogic.gdx.a.a.a.e("bg3", atlasRegions.getRegion("dialog_bg_one"));
    p3.a.a(true, false);
    com.badlogic.gdx.a.a.a.e p4 =
        new com.badlogic.gdx.a.a.a.e("bg4", atlasRegions.getRegion("dialog_bg_four"));
    com.badlogic.gdx.a.a.a.e body =
        new com.badlogic.gdx.a.a.a.e("body", atlasRegions.getRegion("dialog_bg_five"));
    body.h_2 = 0;
    com.badlogic.gdx.a.a.a.e p6 =
        new com.badlogic.gdx.a.a.a.e("bg6", atlasRegions.getRegion("dialog_bg_four"));
    p6.a.a(true, false);
    com.badlogic.gdx.a.a.a.e p7 =
        new com.badlogic.gdx.a.a.a.e("bg7", atlasRegions.getRegion("dialog_bg_one"));
    p7.a.a(false, true);
    com.badlogic.gdx.a.a.a.e p8 =
        new com.badlogic.gdx.a.a.a.e("bg8", atlasRegions.getRegion("dialog_bg_two"));
    p8.a.a(false, true);
    com.badlogic.gdx.a.a.a.e p9 =
        new com.badlogic.gdx.a.a.a.e("bg9", atlasRegions.getRegion("dialog_bg_one"));
    p9.a.a(true, true);

    com.badlogic.gdx.a.a.a.e header =
        new com.badlogic.gdx.a.a.a.e(
            "headerBg", AtlasManager.getInstance().getRegion("dialog_header"));
    com.badlogic.gdx.a.a.a.e footer =
        new com.badlogic.gdx.a.a.a.e(
            "footerBg", AtlasManager.getInstance().getRegion("dialog_footer"));
    footer.j_2 = 0;
    footer.h_2 += DialogButton.computeButtonWidth(this.game) * 1.4f;

    dontShowCheckbox = new CheckBox("checkboxDontShow");

    content.b.a(p1);
    content.b.a(p2);
    content.b.a(p3);
    content.b.a(p4);
    content.b.a(body);
    content.b.a(p6);
    content.b.a(p7);
    content.b.a(p8);
    content.b.a(p9);

    content.b.a(header);
    content.b.a(footer);

    content.b.a(dontShowCheckbox);
    com.badlogic.gdx.a.a.d line = content.createImage("menu_holder_line_hori");
    line.n_2.a = 0.25f;

    // With a preference key, the content section ends with a separator line and the checkbox row;
    // without one, it only gets a bottom padding of 30.
    String default_content_dont =
        (preferenceKey != null)
            ? " --- {* "
            + "expand:x padBottom:0 [menu_holder_line_hori] "
            + "height:10 fill:x expand:x colspan:2"
            + "--- [checkboxDontShow] padRight:20 align:right "
            + "'Do not show again' align:left"
            + "} fill:x expand:x"
            : "padBottom:30";

    int PADDING = Math.round(65f);

    // The bottom padding is 83 plus one button width divided by the atlas scale, rounded; a button
    // width of 120 at scale 2 gives 83 + 60 = 143.
    String default_content =
        "{"
            + " padBottom:"
            +
            // popup button spacing
            Math.round((83 + (1 * DialogButton.computeButtonWidth(game)) / atlas.getScale()))
            + " padTop:"
            + PADDING
            + "* align:Top expand padTop:30 padLeft:30 padRight:30"
            + "[content:{* expand }]"
            + default_content_dont
            + "} ";
    // The names dialogTitle, footerContent and content are the same strings setTitle,
    // addFooterButton and setContent pass in. Each of those methods does nothing when its lookup
    // does not return the expected type, so renaming a name here disables that method without an
    // error.
    String layout =
        "<{"
            + "* "
            + "expand<[headerBg] {"
            + "* padTop:17 expand align:top"
            + "[dialogTitle:'Dialog']}> fill:x align:top ---"
            + "<[footerBg] [footerContent:{pad:15 * fill:x expand spacing:15}]> "
            + "fill:x align:bottom"
            + " } "
            + default_content
            + ">";
    // The outer layout places bg1 to bg3, then bg4, then the body that wraps the dialog layout,
    // then bg6, then bg7 to bg9, using the names given to the pieces above.
    content.b.d(
        "* fill [bg1][bg2][bg3]---[bg4]"
            + "<[body] "
            + layout
            + "> "
            + "[bg6]---[bg7][bg8][bg9]");
  }

  private void setButtonsEnabled(boolean enabled) {
    for (int i = 0; i < buttons.size(); i++) {
      DialogButton button = (DialogButton) buttons.get(i);
      button.setEnabled(enabled);
    }
  }

  @Override
  public DialogCloseAction getElement() {
    hide();
    return result;
  }

  /**
   * Acts only when the cell named 'content' is a com.a.a.a.d; otherwise newContent is ignored.
   */
  public final void setContent(com.badlogic.gdx.a.a.d newContent) {
    com.badlogic.gdx.a.a.d contentTable = content.b.b("content");
    if (contentTable instanceof com.a.a.a.d) {
      com.a.a.a.d table = (com.a.a.a.d) contentTable;
      table.l();
      table.b.g(newContent);
    }
  }

  /**
   * The button is recorded before the footer type check, so it is still enabled and disabled with
   * the others even when the footer cell is not found. 'uniform' is added only if
   * enableUniformButtons ran before this call.
   */
  public final void addFooterButton(DialogButton newButton) {
    buttons.add(newButton);
    newButton.h_2 += DialogButton.computeButtonWidth(game);
    newButton.j_2 = 0;

    com.badlogic.gdx.a.a.d footerTable = content.b.b("footerContent");
    if (footerTable instanceof com.a.a.a.d) {
      com.a.a.a.d table = (com.a.a.a.d) footerTable;
      table.b.a(newButton);

      String layout =
          "<["
              + newButton.d_3
              + "] { * padLeft:20 padRight:20 '"
              + newButton.getLabel()
              + "' (touchable:false)} "
              + " > "
              + " align:bottom "
              + (uniformButtons ? "uniform" : "");
      table.b.d(layout);
    }
  }

  public final void setResult(DialogCloseAction newResult) {
    this.result = newResult;
  }

  public final void setTitle(String title) {
    // The title is kept for the log line in show even when no title actor of the matching type
    // exists.
    this.title = title;
    com.badlogic.gdx.a.a.d titleActor = content.b.b("dialogTitle");
    if (titleActor instanceof com.badlogic.gdx.a.a.a.a_2) {
      ((com.badlogic.gdx.a.a.a.a_2) titleActor).a(title);
    }
  }

  public boolean show(com.badlogic.gdx.a.a.j stage, String from) {
    return show(stage, from, null);
  }

  /**
   * Returns false without logging or animating when a preference key is set and the flag read for
   * it is true. Otherwise it logs the event, enables the buttons, builds the canvas and content
   * only while p is empty (the first call), and returns true.
   */
  public final boolean show(com.badlogic.gdx.a.a.j stage, String from, HashMap params) {
    if (preferenceKey != null) {
      final com.badlogic.gdx.i preferences = com.badlogic.gdx.k.a.a("rebirth.preferences");
      boolean dontShow = preferences.a(preferenceKey);
      if (dontShow) {
        return false;
      }
    }
    game.getOwner().getLog().onSceneEvent("Dialog: '" + title + "' from " + from, params);
    setButtonsEnabled(true);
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

    stage.b(this);

    // Starting values are n_2.a at 0 and content.l_2 and k_2 at 0.8 * scale, which is 0.8 for
    // scale 1; the action then takes them to scale over 0.3.
    n_2.a = 0f;
    a(com.badlogic.gdx.a.a.c.n.b(0.3f));
    content.l_2 = content.k_2 = 0.8f * scale;
    content.a(
        com.badlogic.gdx.a.a.c.s.a(scale, scale, 0.3f).a(com.badlogic.gdx.a.a.b.d.a()));
    // Paired with clearAnchor in hide; both steps depend on showHints.
    if (showHints) {
      game.getOwner().getOverlay().setAnchor(Anchor.BOTTOM_RIGHT);
    }
    return true;
  }

  public void hide() {
    // Buttons are disabled before the 0.2 fade starts, and show enables them again;
    // DismissListener is given this dialog.
    setButtonsEnabled(false);
    com.badlogic.gdx.a.a.c.o fadeOut = com.badlogic.gdx.a.a.c.o.b(0.2f);
    fadeOut.a(new DismissListener(this));
    a(fadeOut);
    float scaleOut = 0.8f * scale;
    content.a(
        com.badlogic.gdx.a.a.c.s.a(scaleOut, scaleOut, 0.2f).a(com.badlogic.gdx.a.a.b.e.a()));
    if (showHints) {
      game.getOwner().getOverlay().clearAnchor();
    }
  }

  /**
   * Stores scale for the show and hide actions and recomputes the content's values: with g_2 800
   * and content.g_2 600, e_3 becomes 100 and i becomes 300.
   */
  public final void setScale(float scale) {
    this.scale = scale;
    content.g_2 = com.badlogic.gdx.k.b.c();
    content.h_2 = com.badlogic.gdx.k.b.d();
    content.i = content.g_2 / 2;
    content.j_2 = content.h_2 / 2;
    content.e_3 = (g_2 - content.g_2) / 2;
    content.f = (h_2 - content.h_2) / 2;
  }

  public final void enableUniformButtons() {
    uniformButtons = true;
  }

  public final void disableShowHints() {
    showHints = false;
  }

  /**
   * Writes the checkbox state under preferenceKey, the same key show checks; if this is never
   * called, the checkbox has no effect on later calls to show.
   */
  public final void savePreference() {
    if (preferenceKey != null) {
      final com.badlogic.gdx.i preferences = com.badlogic.gdx.k.a.a("rebirth.preferences");
      preferences.a(preferenceKey, dontShowCheckbox.isChecked());
    }
  }
}
