/*
 * Multi-page popup that shows the content of one MenuEntry at a time, with Previous and Next
 * footer buttons. pageIndex selects the page. switchPage swaps the content and refreshes the
 * buttons. show reloads the current page and logs its title, but only when the base show succeeds.
 * restart returns to page 0.
 */
package com.elridor.rebirth.ui.actors;

import com.elridor.rebirth.ui.MenuEntry;
import com.elridor.rebirth.ui.SceneManager;
import com.elridor.rebirth.ui.actors.controls.DialogButton;

public final class WizardDialog extends PopupDialog {
  final MenuEntry[] pages;
  private DialogButton nextButton;
  private DialogButton prevButton;
  /**
   * Starts at 0; the constructor reads pages[0], so pages must not be empty.
   */
  int pageIndex = 0;

  public WizardDialog(SceneManager game, MenuEntry[] pages, String preferenceKey) {
    super(game, preferenceKey);

    this.pages = pages;
    // This must come before addFooterButton so that both buttons get the uniform layout flag.
    enableUniformButtons();

    prevButton = new PreviousStep(this, "prevButton", "Previous");
    addFooterButton(prevButton);

    nextButton = new NextStep(this, "nextButton", "Next");
    addFooterButton(nextButton);

    updateNavButtons();

    MenuEntry page = pages[pageIndex];
    setContent(page.getContent());
  }

  // Used by the navigation buttons: the new page takes over the size of the current one.
  void switchPage(com.badlogic.gdx.a.a.j current, MenuEntry page) {
    com.badlogic.gdx.a.a.j pageContent = page.getContent();
    pageContent.g_2 = current.g_2;
    pageContent.h_2 = current.h_2;
    setContent(pageContent);
    updateNavButtons();
  }

  void onPageShown(MenuEntry page) {
    game.getOwner().getLog().onSceneTitle("Wizard page: " + page.getTitle());
  }

  @Override
  public boolean show(com.badlogic.gdx.a.a.j stage, String from) {
    boolean success = super.show(stage, from);

    if (success) {
      MenuEntry page = pages[pageIndex];
      setContent(page.getContent());
      onPageShown(page);
    }

    return success;
  }

  protected final void updateNavButtons() {
    // Next is dimmed on every page except the last, and Previous on every page except the first.
    // An index outside 0 to length-1 leaves a button's state as it was.
    if (pageIndex == pages.length - 1) {
      nextButton.setDimmed(false);
    } else if (pageIndex < pages.length - 1) {
      nextButton.setDimmed(true);
    }

    if (pageIndex == 0) {
      prevButton.setDimmed(false);
    } else if (pageIndex > 0) {
      prevButton.setDimmed(true);
    }
  }

  public final void restart() {
    // Does nothing when already on page 0; otherwise it resets to page 0 without the log call that
    // show makes.
    if (pageIndex != 0) {
      pageIndex = 0;
      setContent(pages[pageIndex].getContent());

      updateNavButtons();
    }
  }
}
