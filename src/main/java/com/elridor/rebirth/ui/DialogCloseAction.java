/*
 * Five constants naming what closing a dialog does to its parent.
 */
package com.elridor.rebirth.ui;

public enum DialogCloseAction {
    ASK_TO_HIDE_PARENT, DIALOG_CLOSED_AND_CLOSE_PARENT, HIDE_PARENT, DIALOG_CLOSED, NO_ACTION
}
