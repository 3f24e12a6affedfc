/*
 * Arrow button that moves its PageBrowser forward one page and stops at the last page.
 */
package com.elridor.rebirth.ui.util;

import com.elridor.rebirth.ui.actors.controls.DialogButton;

final class NextArrowButton extends DialogButton {

  private PageBrowser browser;

  NextArrowButton(PageBrowser browser, String name, com.badlogic.gdx.graphics.g2d.d region) {
    super(name, region);
    this.browser = browser;
  }

  @Override
  protected final void onTap() {
    if (browser.currentIndex < browser.getPageCount() - 1) {
      browser.currentIndex++;
      browser.updatePage(browser.currentIndex);
    }
    // Runs even when the index did not move, so the arrows' enabled state is refreshed either way.
    browser.updateArrows();
  }
}
