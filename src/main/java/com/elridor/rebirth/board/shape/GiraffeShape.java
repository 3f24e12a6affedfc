package com.elridor.rebirth.board.shape;

/**
 * Giraffe Shape
 *
 * This is the giraffe class.
 */
public final class GiraffeShape extends Shape
{
    /**
     * Creates a new Shape.
     */
    public GiraffeShape()
    {
        super();
        // Both arrays hold 10 entries. Row indices 0 and 2 keep Java's default 0.
        rowLayout = new int[10];
        rowLayout[1] = 2;
        rowLayout[3] = 1;
        rowLayout[4] = 2;
        rowLayout[5] = 2;
        rowLayout[6] = 2;
        rowLayout[7] = 2;
        rowLayout[8] = 3;
        rowLayout[9] = 2;
        // Indices 0 and 1 stay 0. From 2 on, the values rise from 1 to 5, by at most one per
        // index.
        columnLayout = new int[10];
        columnLayout[2] = 1;
        columnLayout[3] = 1;
        columnLayout[4] = 1;
        columnLayout[5] = 2;
        columnLayout[6] = 3;
        columnLayout[7] = 4;
        columnLayout[8] = 4;
        columnLayout[9] = 5;
    }

    /**
     * The name of this shape.
     *
     * @return String with the name of this shape.
     */
    @Override
    public final String getName()
    {
        return "Giraffe";
    }
}
