package com.elridor.rebirth.ui;

/**
 * Element that takes an Anchor, reports its bottom and can clear its anchor.
 */
public interface AnchoredElement {
    void setAnchor(Anchor anchor);

    int getBottom();

    void clearAnchor();
}
