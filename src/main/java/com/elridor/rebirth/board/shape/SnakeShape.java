package com.elridor.rebirth.board.shape;

/**
 * Snake Shape
 *
 * This is a snake class.
 */
public final class SnakeShape extends Shape
{
    /**
     * Creates a new Shape.
     */
    public SnakeShape()
    {
        super();
        // Both arrays hold 7 entries. Only row index 0 keeps the default 0.
        rowLayout = new int[7];
        rowLayout[1] = 2;
        rowLayout[2] = 4;
        rowLayout[3] = 1;
        rowLayout[4] = 3;
        rowLayout[5] = 5;
        rowLayout[6] = 6;
        // Indices 0 to 2 stay 0, and indices 3 to 6 are all 1.
        columnLayout = new int[7];
        columnLayout[3] = 1;
        columnLayout[4] = 1;
        columnLayout[5] = 1;
        columnLayout[6] = 1;

    }

    /**
     * The name of this shape.
     *
     * @return String with the name of this shape.
     */
    @Override
    public final String getName()
    {
        return "Snake";
    }
}
