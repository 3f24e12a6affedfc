/*
 * Pairs a title with a content group; WizardDialog pages are built from arrays of these.
 */
package com.elridor.rebirth.ui;

public interface MenuEntry {
	com.badlogic.gdx.a.a.j getContent();
	String getTitle();
}
