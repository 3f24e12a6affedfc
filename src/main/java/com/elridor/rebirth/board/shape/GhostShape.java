package com.elridor.rebirth.board.shape;

/**
 * Ghost Shape
 *
 * This is the ghost class.
 */
public final class GhostShape extends Shape
{
    /**
     * Creates a new Shape.
     */
    public GhostShape()
    {
        super();
        // Both arrays hold 18 entries. Entries never assigned keep Java's default 0; for rows
        // these are indices 0, 7 and 9.
        rowLayout = new int[18];
        rowLayout[1] = 1;
        rowLayout[2] = 2;
        rowLayout[3] = 3;
        rowLayout[4] = 4;
        rowLayout[5] = 5;
        rowLayout[6] = 6;
        rowLayout[8] = 6;
        rowLayout[10] = 2;
        rowLayout[11] = 4;
        rowLayout[12] = 6;
        rowLayout[13] = 1;
        rowLayout[14] = 5;
        rowLayout[15] = 2;
        rowLayout[16] = 3;
        rowLayout[17] = 4;
        // Indices 0 to 6 stay 0. From 7 on, the values climb from 1 to 4 and never fall.
        columnLayout = new int[18];
        columnLayout[7] = 1;
        columnLayout[8] = 1;
        columnLayout[9] = 2;
        columnLayout[10] = 2;
        columnLayout[11] = 2;
        columnLayout[12] = 2;
        columnLayout[13] = 3;
        columnLayout[14] = 3;
        columnLayout[15] = 4;
        columnLayout[16] = 4;
        columnLayout[17] = 4;
    }

    /**
     * The name of this shape.
     *
     * @return String with the name of this shape.
     */
    @Override
    public final String getName()
    {
        return "Ghost";
    }
}
