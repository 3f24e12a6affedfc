package com.elridor.rebirth.board.shape;

/**
 * Human Shape
 *
 * This is a human class.
 */
public final class HumanShape extends Shape
{
    /**
     * Creates a new Shape.
     */
    public HumanShape()
    {
        super();
        // Both arrays hold 13 entries. Row index 0 is set, and only index 5 keeps Java's default
        // 0.
        rowLayout = new int[13];
        rowLayout[0] = 1;
        rowLayout[1] = 3;
        rowLayout[2] = 1;
        rowLayout[3] = 3;
        rowLayout[4] = 2;
        rowLayout[6] = 2;
        rowLayout[7] = 1;
        rowLayout[8] = 2;
        rowLayout[9] = 3;
        rowLayout[10] = 2;
        rowLayout[11] = 4;
        rowLayout[12] = 2;
        // Indices 0 and 1 stay 0. From 2 on, the values rise from 1 to 6, by at most one per
        // index.
        columnLayout = new int[13];
        columnLayout[2] = 1;
        columnLayout[3] = 1;
        columnLayout[4] = 2;
        columnLayout[5] = 3;
        columnLayout[6] = 3;
        columnLayout[7] = 4;
        columnLayout[8] = 4;
        columnLayout[9] = 4;
        columnLayout[10] = 5;
        columnLayout[11] = 5;
        columnLayout[12] = 6;
    }

    /**
     * The name of this shape.
     *
     * @return String with the name of this shape.
     */
    @Override
    public final String getName()
    {
        return "Human";
    }
}
