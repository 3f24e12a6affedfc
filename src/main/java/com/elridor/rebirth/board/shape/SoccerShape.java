package com.elridor.rebirth.board.shape;

/**
 * Soccer Shape
 *
 * This is a soccer class.
 */
public final class SoccerShape extends Shape
{
    /**
     * Creates a new Shape.
     */
    public SoccerShape()
    {
        super();
        // Both arrays hold 17 entries. Row indices 0, 3, 5, 7 and 9 keep Java's default 0.
        rowLayout = new int[17];
        rowLayout[1] = 5;
        rowLayout[2] = 7;
        rowLayout[4] = 7;
        rowLayout[6] = 7;
        rowLayout[8] = 7;
        rowLayout[10] = 1;
        rowLayout[11] = 2;
        rowLayout[12] = 3;
        rowLayout[13] = 4;
        rowLayout[14] = 5;
        rowLayout[15] = 6;
        rowLayout[16] = 7;
        // Indices 0 to 2 stay 0. The values then rise in pairs from 1 to 3 and hold at 4 from
        // index 9 through 16.
        columnLayout = new int[17];
        columnLayout[3] = 1;
        columnLayout[4] = 1;
        columnLayout[5] = 2;
        columnLayout[6] = 2;
        columnLayout[7] = 3;
        columnLayout[8] = 3;
        columnLayout[9] = 4;
        columnLayout[10] = 4;
        columnLayout[11] = 4;
        columnLayout[12] = 4;
        columnLayout[13] = 4;
        columnLayout[14] = 4;
        columnLayout[15] = 4;
        columnLayout[16] = 4;

    }

    /**
     * The name of this shape.
     *
     * @return String with the name of this shape.
     */
    @Override
    public final String getName()
    {
        return "Soccer";
    }
}
