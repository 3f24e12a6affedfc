/*
 * Callback taking a cell's row and column with a Color.
 */
package com.elridor.rebirth.grid;

import com.elridor.rebirth.board.Color;

public interface CellVisitor {

    void accept(int row, int col, Color source);

}
