package com.elridor.rebirth.ui;

/**
 * Element that takes an Anchor, reports a z-index and lays itself out.
 */
public interface AnchoredElement {
    void setAnchor(Anchor anchor);

    int getZIndex();

    void layout();
}
