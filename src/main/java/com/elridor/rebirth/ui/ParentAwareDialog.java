/*
 * Popup dialog made for a GameScene; its hide defers straight to PopupDialog.
 */
package com.elridor.rebirth.ui;

final class ParentAwareDialog extends com.elridor.rebirth.ui.actors.PopupDialog {
    private GameScene scene;

    ParentAwareDialog(GameScene scene, SceneManager sceneManager) {
        super(sceneManager);
        this.scene = scene;
    }

    @Override
    public final void hide() {
        super.hide();
    }
}
