package com.elridor.rebirth.board.shape;

/**
 * Pacman Shape
 *
 * This is a pacman class.
 */
public final class PacmanShape extends Shape
{
    /**
     * Creates a new Shape.
     */
    public PacmanShape()
    {
        super();
        // Both arrays hold 12 entries. Row index 0 is set, while indices 4 and 6 keep Java's
        // default 0.
        rowLayout = new int[12];
        rowLayout[0] = 2;
        rowLayout[1] = 3;
        rowLayout[2] = 1;
        rowLayout[3] = 4;
        rowLayout[5] = 3;
        rowLayout[7] = 3;
        rowLayout[8] = 1;
        rowLayout[9] = 4;
        rowLayout[10] = 2;
        rowLayout[11] = 3;
        // Indices 0 and 1 stay 0. From 2 on, the values come in pairs, from 1 up to 5.
        columnLayout = new int[12];
        columnLayout[2] = 1;
        columnLayout[3] = 1;
        columnLayout[4] = 2;
        columnLayout[5] = 2;
        columnLayout[6] = 3;
        columnLayout[7] = 3;
        columnLayout[8] = 4;
        columnLayout[9] = 4;
        columnLayout[10] = 5;
        columnLayout[11] = 5;
    }

    /**
     * The name of this shape.
     *
     * @return String with the name of this shape.
     */
    @Override
    public final String getName()
    {
        return "Pacman";
    }
}
