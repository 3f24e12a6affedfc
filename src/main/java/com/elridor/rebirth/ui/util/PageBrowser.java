/*
 * Shows one page at a time between a previous and a next arrow, with an optional title and footer.
 * Subclasses supply the page count and the content, title and footer for each index. setPage
 * clamps the index and shows that page, the arrow buttons step currentIndex and call updatePage
 * and updateArrows, and refresh redraws the current page. Both arrow buttons read and change
 * currentIndex directly.
 */
package com.elridor.rebirth.ui.util;

import com.elridor.rebirth.ui.AtlasManager;
import com.elridor.rebirth.ui.actors.controls.DialogButton;

public class PageBrowser extends UiBuilder {

  private final DialogButton prevArrow;
  private final DialogButton nextArrow;

  private final boolean showTitle;
  private final boolean showFooter;
  protected int currentIndex;

  public PageBrowser() {
    this(false, false, 700, 300);
  }

  public PageBrowser(boolean showTitle, boolean showFooter, int width, int height) {
    super();
    this.showTitle = showTitle;
    this.showFooter = showFooter;
    prevArrow = new PrevArrowButton(this, "prevArrow", AtlasManager.getInstance().getRegion("browser_arrow"));
    prevArrow.sprite.a(true, false);
    nextArrow = new NextArrowButton(this, "nextArrow", AtlasManager.getInstance().getRegion("browser_arrow"));

    b.a(prevArrow);
    b.a(nextArrow);

    String pattern = showTitle ? "[title:''] --- " : "";
    // With the defaults, width 700 and height 300 size the content cell between the two arrows.
    pattern += "{* align:center [prevArrow] {[content:{} ]} width:"+width+" height:"+height+" [" + "nextArrow" + "] }";
    if (showFooter) {
      pattern += " --- [footer:'']";
    }
    b.d(pattern);
    // No content is built until setPage or refresh is called. The arrows are set by the subclass
    // constructors, because updateArrows reads their fields.
  }

  final void updatePage(int index) {

    com.badlogic.gdx.a.a.d contentActor = b.b("content");
    // The instanceof check also covers a missing actor, in which case no content is rebuilt.
    if (contentActor instanceof com.a.a.a.d) {
      com.a.a.a.d content = (com.a.a.a.d) contentActor;
      content.l();
      content.b(createContent(index));
      ((com.a.a.a.d) content.c_3.c_3).a();
    }

    if (showTitle) {
      com.badlogic.gdx.a.a.d titleActor = b.b("title");
      if (titleActor instanceof com.badlogic.gdx.a.a.a.a_2) {
        com.badlogic.gdx.a.a.a.a_2 title = (com.badlogic.gdx.a.a.a.a_2) titleActor;
        // The suffix uses currentIndex, not index; for example, index 2 of 5 pages shows " (3/5)".
        title.a(createTitle(index) + " (" + (currentIndex + 1) + "/" + getPageCount() + ")");
        title.e_3 = (g_2 / 2f) - (title.a.a / 2f);
      }
    }

    if (showFooter) {
      com.badlogic.gdx.a.a.d footerActor = b.b("footer");
      if (footerActor instanceof com.badlogic.gdx.a.a.a.a_2) {
        com.badlogic.gdx.a.a.a.a_2 footer = (com.badlogic.gdx.a.a.a.a_2) footerActor;
        footer.a(createFooter(index));
        footer.e_3 = (g_2 / 2f) - (footer.a.a / 2f);
      }
    }

  }

  public final void setPage(int i) {
    // Clamps to the last page and then to 0; for example, 7 with 5 pages becomes 4, and any index
    // with 0 pages becomes 0.
    currentIndex = Math.max(Math.min(i, getPageCount() - 1), 0);
    updateArrows();
    updatePage(currentIndex);
  }

  /**
   * These defaults describe an empty browser, and subclasses override these four hooks.
   */
  protected int getPageCount() {
    return 0;
  }

  protected com.badlogic.gdx.a.a.d createContent(int index) {
    return null;
  }

  protected String createTitle(int i) {
    return null;
  }

  protected String createFooter(int i) {
    return null;
  }

  /**
   * enable/disable the next/prev arrow
   */
  protected void updateArrows() {
    // With 0 pages and index 0, neither nextArrow branch matches, so its enabled state is left as
    // it was.
    if (currentIndex == getPageCount() - 1) {
      nextArrow.setEnabled(false);
    } else if (currentIndex < getPageCount() - 1) {
      nextArrow.setEnabled(true);
    }
    if (currentIndex == 0) {
      prevArrow.setEnabled(false);
    } else if (currentIndex > 0) {
      prevArrow.setEnabled(true);
    }
  }

  /**
   * Rebuilds the current page without changing the index or the arrows.
   */
  public final void refresh() {
    updatePage(currentIndex);
  }

  public final int getPage() {
    return currentIndex;
  }


}
