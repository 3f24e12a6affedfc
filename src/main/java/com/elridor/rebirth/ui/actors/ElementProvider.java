/*
 * Lets a caller ask an object for its DialogCloseAction.
 */
package com.elridor.rebirth.ui.actors;

import com.elridor.rebirth.ui.DialogCloseAction;

public interface ElementProvider {
    DialogCloseAction getElement();
}
