/*
 * Arrow button that moves its PageBrowser back one page and stops at the first page.
 */
package com.elridor.rebirth.ui.util;

import com.elridor.rebirth.ui.actors.controls.DialogButton;

final class PrevArrowButton extends DialogButton {

  private PageBrowser browser;

  PrevArrowButton(PageBrowser browser, String name, com.badlogic.gdx.graphics.g2d.d region) {
    super(name, region);
    this.browser = browser;
  }

  @Override
  protected final void onTap() {
    if (browser.currentIndex > 0) {
      browser.currentIndex--;
      browser.updatePage(browser.currentIndex);
    }
    // Runs even at page 0, where the index did not change, so the arrows are refreshed either way.
    browser.updateArrows();
  }
}
