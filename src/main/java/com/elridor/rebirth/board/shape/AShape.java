package com.elridor.rebirth.board.shape;

/**
 * A Shape
 *
 * This is the A class.
 */
public final class AShape extends Shape
{
    /**
     * Creates a new Shape.
     */
    public AShape()
    {
        super();
        // Both arrays hold 8 entries. Row indices 0, 2 and 5 keep the default 0.
        rowLayout = new int[8];
        rowLayout[1] = 2;
        rowLayout[3] = 1;
        rowLayout[4] = 2;
        rowLayout[6] = 2;
        rowLayout[7] = 1;
        // Indices 0 and 1 stay 0, then the values rise from 1 to 3.
        columnLayout = new int[8];
        columnLayout[2] = 1;
        columnLayout[3] = 1;
        columnLayout[4] = 1;
        columnLayout[5] = 2;
        columnLayout[6] = 2;
        columnLayout[7] = 3;

    }

    /**
     * The name of this shape.
     *
     * @return String with the name of this shape.
     */
    @Override
    public final String getName()
    {
        return "A";
    }
}
