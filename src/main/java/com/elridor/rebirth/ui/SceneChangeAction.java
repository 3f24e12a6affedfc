package com.elridor.rebirth.ui;

final class SceneChangeAction implements Callback {
    private AboutDialogAction scene;
    private final String screenName;

    SceneChangeAction(AboutDialogAction scene2, String screenName2) {
        scene = scene2;
        screenName = screenName2;
    }

    @Override
    public final void execute() {
        // Shows the screen named at construction through the owner of the AboutDialogAction's
        // scene.
        scene.scene.game.getOwner().showScreen(screenName);
    }
}
