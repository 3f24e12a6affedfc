/*
 * A Callback that opens a screen name fixed at construction. The chain from the AboutDialogAction
 * through its scene and game to the owner is followed only when execute runs.
 */
package com.elridor.rebirth.ui;

final class OpenLinkAction implements Callback {
    private AboutDialogAction aboutAction;
    private final String screenName;

    OpenLinkAction(AboutDialogAction aboutAction, String screenName) {
        this.aboutAction = aboutAction;
        this.screenName = screenName;
    }

    @Override
    public final void execute() {
        // Shows the screen named at construction through the owner of the AboutDialogAction's
        // scene.
        aboutAction.scene.game.getOwner().showScreen(screenName);
    }
}
