package com.elridor.rebirth.board.shape;

/**
 * Twisted Shape
 *
 * This is a twisted class.
 */
public final class TwistedShape extends Shape
{
    /**
     * Creates a new Shape.
     */
    public TwistedShape()
    {
        super();
        // Both arrays hold 15 entries. Row indices 0, 3 and 5 are never assigned and keep Java's
        // default 0.
        rowLayout = new int[15];
        rowLayout[1] = 1;
        rowLayout[2] = 2;
        rowLayout[4] = 2;
        rowLayout[6] = 1;
        rowLayout[7] = 2;
        rowLayout[8] = 3;
        rowLayout[9] = 4;
        rowLayout[10] = 2;
        rowLayout[11] = 4;
        rowLayout[12] = 2;
        rowLayout[13] = 3;
        rowLayout[14] = 4;
        // Indices 0 to 2 stay 0. From 3 on, the values rise step by step from 1 to 4 and never
        // fall.
        columnLayout = new int[15];
        columnLayout[3] = 1;
        columnLayout[4] = 1;
        columnLayout[5] = 2;
        columnLayout[6] = 2;
        columnLayout[7] = 2;
        columnLayout[8] = 2;
        columnLayout[9] = 2;
        columnLayout[10] = 3;
        columnLayout[11] = 3;
        columnLayout[12] = 4;
        columnLayout[13] = 4;
        columnLayout[14] = 4;
    }

    /**
     * The name of this shape.
     *
     * @return String with the name of this shape.
     */
    @Override
    public final String getName()
    {
        return "Twisted";
    }
}
