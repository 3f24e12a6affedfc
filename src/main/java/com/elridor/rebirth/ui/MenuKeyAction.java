package com.elridor.rebirth.ui;

/**
 * Performs the menu key action on the scene.
 */
final class MenuKeyAction implements Callback {

    private MenuScene scene;

    MenuKeyAction(final MenuScene menu) {
        this.scene = menu;
    }

    @Override
    public void execute() {
        // Wired to the side-menu settings button in MenuScene; the argument is always 82.
        this.scene.c(82);
    }
}
