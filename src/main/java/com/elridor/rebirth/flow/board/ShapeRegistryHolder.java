package com.elridor.rebirth.flow.board;

/**
 * ShapeRegistryHolder
 * 
 * This class provides singleton access to a ShapeRegistry object.
 */
final class ShapeRegistryHolder
{
    /**
     * This is built once, when the JVM first initialises this holder class, so every caller shares
     * it.
     */
    public static final ShapeRegistry instance = new ShapeRegistry();
    
    private ShapeRegistryHolder()
    {
        // private constructor ensures that this cannot be instantiated
    }
}
