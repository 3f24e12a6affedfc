package com.elridor.rebirth.ui.actors;

final class ViewFactory {

    // shared lookup of the handler for each piece
    public static final RendererRegistry instance = new RendererRegistry();

    /**
     * Not instantiable; only the static registry is used.
     */
    private ViewFactory() {
    }
}
