package com.elridor.rebirth.ui.whatsnew;

/**
 * One change note: the version that introduced it and its content.
 */
public interface WhatsNewEntry {
    
    int getVersion();

    com.badlogic.gdx.a.a.d getContent();

}
