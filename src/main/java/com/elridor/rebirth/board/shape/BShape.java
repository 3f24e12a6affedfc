package com.elridor.rebirth.board.shape;

/**
 * B Shape
 *
 * This is the B class.
 */
public final class BShape extends Shape
{
    /**
     * Creates a new Shape.
     */
    public BShape()
    {
        super();
        // Both arrays hold 10 entries. Only odd row indices are set; every even index keeps Java's
        // default 0.
        rowLayout = new int[10];
        rowLayout[1] = 1;
        rowLayout[3] = 2;
        rowLayout[5] = 1;
        rowLayout[7] = 2;
        rowLayout[9] = 1;
        // Indices 0 and 1 stay 0. After that the values come in pairs, from 1 up to 4.
        columnLayout = new int[10];
        columnLayout[2] = 1;
        columnLayout[3] = 1;
        columnLayout[4] = 2;
        columnLayout[5] = 2;
        columnLayout[6] = 3;
        columnLayout[7] = 3;
        columnLayout[8] = 4;
        columnLayout[9] = 4;
    }

    /**
     * The name of this shape.
     *
     * @return String with the name of this shape.
     */
    @Override
    public final String getName()
    {
        return "B";
    }
}
