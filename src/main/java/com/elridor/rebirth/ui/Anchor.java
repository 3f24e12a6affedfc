/*
 * Two anchor values, TOP_LEFT and BOTTOM_RIGHT, passed to AnchoredElement.setAnchor.
 */
package com.elridor.rebirth.ui;

public enum Anchor {
    TOP_LEFT,
    BOTTOM_RIGHT
}
