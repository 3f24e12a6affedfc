package com.elridor.rebirth.board.shape;

/**
 * Copyright Shape
 *
 * This is a Copyright class.
 */
public final class CopyrightShape extends Shape
{
    /**
     * Creates a new Shape.
     */
    public CopyrightShape()
    {
        super();
        // Both arrays are 23 long, so each index has an entry in each. Entries never assigned keep
        // Java's default of zero: rowLayout[5], [10] and [13], and columnLayout[0] to [2].
        rowLayout = new int[23];
        rowLayout[0] = 2;
        rowLayout[1] = 3;
        rowLayout[2] = 4;
        rowLayout[3] = 1;
        rowLayout[4] = 5;
        rowLayout[6] = 2;
        rowLayout[7] = 3;
        rowLayout[8] = 4;
        rowLayout[9] = 6;
        rowLayout[11] = 2;
        rowLayout[12] = 6;
        rowLayout[14] = 2;
        rowLayout[15] = 3;
        rowLayout[16] = 4;
        rowLayout[17] = 6;
        rowLayout[18] = 1;
        rowLayout[19] = 5;
        rowLayout[20] = 2;
        rowLayout[21] = 3;
        rowLayout[22] = 4;
        // Read from index 0 upward, these values never decrease, rising from 0 to 6.
        columnLayout = new int[23];
        columnLayout[3] = 1;
        columnLayout[4] = 1;
        columnLayout[5] = 2;
        columnLayout[6] = 2;
        columnLayout[7] = 2;
        columnLayout[8] = 2;
        columnLayout[9] = 2;
        columnLayout[10] = 3;
        columnLayout[11] = 3;
        columnLayout[12] = 3;
        columnLayout[13] = 4;
        columnLayout[14] = 4;
        columnLayout[15] = 4;
        columnLayout[16] = 4;
        columnLayout[17] = 4;
        columnLayout[18] = 5;
        columnLayout[19] = 5;
        columnLayout[20] = 6;
        columnLayout[21] = 6;
        columnLayout[22] = 6;
    }

    /**
     * The name of this shape.
     *
     * @return String with the name of this shape.
     */
    @Override
    public final String getName()
    {
        return "Copyright";
    }
}
