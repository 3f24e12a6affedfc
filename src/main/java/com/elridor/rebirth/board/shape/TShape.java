package com.elridor.rebirth.board.shape;

/**
 * T Shape
 *
 * This is the T class.
 */
public final class TShape extends Shape
{
    /**
     * Creates a new Shape.
     */
    public TShape()
    {
        super();
        // Both arrays hold 9 entries. Row index 0 is set, and only index 4 keeps the default 0.
        rowLayout = new int[9];
        rowLayout[0] = 2;
        rowLayout[1] = 2;
        rowLayout[2] = 2;
        rowLayout[3] = 2;
        rowLayout[5] = 1;
        rowLayout[6] = 2;
        rowLayout[7] = 3;
        rowLayout[8] = 4;
        // Only index 0 stays 0. The values rise from 1 to 4 and then hold at 4 through index 8.
        columnLayout = new int[9];
        columnLayout[1] = 1;
        columnLayout[2] = 2;
        columnLayout[3] = 3;
        columnLayout[4] = 4;
        columnLayout[5] = 4;
        columnLayout[6] = 4;
        columnLayout[7] = 4;
        columnLayout[8] = 4;
    }

    /**
     * The name of this shape.
     *
     * @return String with the name of this shape.
     */
    @Override
    public final String getName()
    {
        return "T";
    }
}
