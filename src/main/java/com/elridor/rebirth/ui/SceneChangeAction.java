package com.elridor.rebirth.ui;

final class SceneChangeAction implements Callback {
    private AboutDialogAction scene;
    private final String screenName;

    SceneChangeAction(AboutDialogAction aboutAction, String screenName) {
        scene = aboutAction;
        this.screenName = screenName;
    }

    @Override
    public final void execute() {
        // Shows the screen named at construction through the owner of the AboutDialogAction's
        // scene.
        scene.scene.game.getOwner().showScreen(screenName);
    }
}
