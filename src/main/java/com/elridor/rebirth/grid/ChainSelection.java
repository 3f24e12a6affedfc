/*
 * Tracks a chain of grid cells flood-filled from a cursor cell through orthogonal neighbours
 * holding non-floating blocks of this block's color, storing each cell as a pooled Position.
 * startChain or confirmChain seeds the chain at the cursor and expands it recursively through
 * expandNeighbors and tryExtend, calling grid.notifyRemoved for the cells reached. notifyColumn
 * then marks entries moribund, and sweepMoribund drops them before rebuilding from the cursor or
 * letting it go. Lookups build a temporary Position key, test contains and free the key again.
 */
package com.elridor.rebirth.grid;

import com.elridor.rebirth.board.Block;
import com.elridor.rebirth.board.Board;
import com.elridor.rebirth.board.MoribundResult;

import java.util.ArrayList;

public class ChainSelection extends Block {

    /**
     * Static, so every instance draws from and returns to one shared pool.
     */
    private static final PositionPool positionPool = new PositionPool();
    
    private final Board grid;
    private final ArrayList chain;
    
    /**
     * Also stored as an entry of chain, so moveCursor shifts that entry too.
     */
    private Position cursor;

    private ChainSelection(final Board grid) {
    	this.grid = grid;
    	chain = new ArrayList();
    	setColor(null);
	}

    /**
     * The byte argument is ignored; ChainPool builds instances through this constructor.
     */
    public ChainSelection(final Board grid, final byte unused) {
    	this(grid);
    }

    /**
     * Visits in-bounds neighbours in the order row above, row below, column left, column right,
     * passing the seed through so tryExtend can leave it unnotified.
     */
    private void expandNeighbors(final int row, final int col, final int startRow,
	    final int startCol) {
	if (row > 0) {
	    tryExtend(row - 1, col, startRow, startCol);
	}
	if (row < grid.getRows() - 1) {
	    tryExtend(row + 1, col, startRow, startCol);
	}
	if (col > 0) {
	    tryExtend(row, col - 1, startRow, startCol);
	}
	if (col < grid.getCols() - 1) {
	    tryExtend(row, col + 1, startRow, startCol);
	}
    }

    /**
     * When pos is already chained, expands again from (row, col) as its own seed and reports true;
     * otherwise false.
     */
    private boolean tryAddPosition(final int row, final int col, final Position pos) {
	if (chain.contains(pos)) {
	    positionPool.free(pos);
	    tryExtend(row, col, row, col);
	    return true;
	}
	return false;
    }

    /**
     * Depth-first: recursion depth grows with the chain, and the contains check stops cells from
     * being revisited.
     */
    private void tryExtend(final int row, final int col, final int startRow, final int startCol) {
	Position pos = positionPool.obtain(row, col);
	Block element = grid.getBlock(row, col);
	if (element != null) {
	    if (element.getColor().equals(color)) {
		if (!chain.contains(pos)) {
		    if (!element.isFloating()) {
		    	// A second entry is stored because pos serves only as a lookup key and is freed
		    	// below.
		    	chain.add(positionPool.obtain(row, col));
		    	if (row != startRow || col != startCol) {
		    		grid.notifyRemoved(row, col);
		    	}
			expandNeighbors(row, col, startRow, startCol);
			positionPool.free(pos);
			return;
		    }
		}
	    }
	}
	positionPool.free(pos);
    }

    /**
     * Returns whether the cell was chained, rebuilding the chain from the cursor in that case.
     */
    private boolean deselectIfChained(final int row, final int column) {
    	Position obtainedPosition = positionPool.obtain(row, column);
    	if (chain.contains(obtainedPosition)) {
    		confirmChain();
	    	positionPool.free(obtainedPosition);
	    	return true;
    	} else {
    		positionPool.free(obtainedPosition);
    		return false;
    	}
    }
    
    @Override
    public final boolean isStatic() {
    	return true;
    }
    
    /**
     * A touch on a chained cell at oldCol rebuilds the chain; otherwise the chain tries to grow
     * from newCol in the same row.
     */
    public final void touchAt(final int row, final int oldCol, final int newCol) {
    	if (!deselectIfChained(row, oldCol)) {
    		extendChain(row, newCol);
    	}
    }
    
    /**
     * Every entry whose x equals col gets its y recorded in result and its moribund flag set.
     */
    public final void notifyColumn(final int col, final MoribundResult result) {
    	for (int pos = 0; pos < chain.size(); pos++) {
    		Position element = (Position) chain.get(pos);
    		if (element.x == col) {
    			result.markField(element.y);
    			element.moribund = true;
    			grid.notifyRemoved(col, element.y);
    		}
    	}
    }
    
    @Override
    public final boolean isFree(final int row, final int col) {
    	boolean isFree = false;
    	Position obtainedPosition = positionPool.obtain(row, col);
    	if (chain.contains(obtainedPosition)) {
    		isFree = true;
	    	positionPool.free(obtainedPosition);
    	} else {
    		positionPool.free(obtainedPosition);
    	}
    	return isFree;
    }
    
    /**
     * clearChain frees all entries and takes a fresh cursor at the same cell, so the flood fill
     * restarts from the cursor alone.
     */
    public final void confirmChain() {
    	clearChain();
    	chain.add(cursor);
    	expandNeighbors(cursor.x, cursor.y, cursor.x, cursor.y);
    	grid.notifyRemoved(cursor.x, cursor.y);
    }
    
    public final void startChain(final int row, final int col) {
    	cursor = positionPool.obtain(row, col);
    	chain.add(cursor);
    	expandNeighbors(row, col, row, col);
    	grid.notifyRemoved(row, col);	
    }
    
    /**
     * Expects a block at (row, col), since its color is read without a null check. Returns true
     * once an in-bounds neighbour is found in the chain, after flood-filling from this cell.
     */
    public final boolean extendChain(final int row, final int col) {
    	Block element = grid.getBlock(row, col);
		if (element.getColor().equals(this.color)) {
			Position pos = (Position) positionPool.obtain();
			if (row > 0) {
				pos.x = row - 1;
				pos.y = col;
				if (tryAddPosition(row, col, pos))
					return true;
			}
			if (row < grid.getRows() - 1) {
				pos.x = row + 1;
				pos.y = col;
				if (tryAddPosition(row, col, pos))
					return true;
			}
			if (col > 0) {
				pos.x = row;
				pos.y = col - 1;
				if (tryAddPosition(row, col, pos))
					return true;
			}
			if (col < grid.getCols() - 1) {
				pos.x = row;
				pos.y = col + 1;
				if (tryAddPosition(row, col, pos))
					return true;
			}
		}
		return false;
    }
    
    public final void deselect(final int row, final int column) {
    	deselectIfChained(row, column);
    }
    
    public final boolean isCursorAt(final int row, final int col) {
    	return cursor.x == row && cursor.y == col;
    }
    
    public final boolean isMoribundAt(final int row, final int col) {
    	for (int pos = 0; pos < chain.size(); pos++) {
    		Position element = (Position) chain.get(pos);
    		if (element.x == row && element.y == col) {
    			return element.moribund;
    		}
    	}
    	return false;
    }
    
    public final void moveCursor(final int row, final int col) {
    	cursor.x = row;
    	cursor.y = col;
    }
    
    /* Empties the chain and obtains a fresh cursor at the current cursor
     * position. */
    public final void clearChain() {
    	// Walks from the end; cells that still hold a block are notified as each entry is dropped.
    	for (int pos = chain.size() - 1; pos >= 0; pos--) {
    		Position element = (Position) chain.get(pos);
    		chain.remove(element);
    		positionPool.free(element);
    		if (grid.hasBlock(element.x, element.y)) {
        		grid.notifyRemoved(element.x, element.y);
    		}
    	}
    	cursor = positionPool.obtain(cursor.x, cursor.y);
    }
    
    /**
     * Returns how many moribund entries were removed. When the cursor is moribund, entries on
     * non-floating blocks are dropped too and their cells notified. A chain of five with two
     * marked and a live cursor returns 2 and re-floods from the cursor.
     */
    public final int sweepMoribund() {
    	int totalMoribund = 0;
    	for (int pos = chain.size() - 1; pos >= 0; pos--) {
    		Position element = (Position) chain.get(pos);
    		if (element.moribund) {
    			chain.remove(element);
        		positionPool.free(element);
    			totalMoribund++;
    		} else {
    			Block jewel = grid.getBlock(element.x, element.y);
    			if (jewel != null) {
    				if (!jewel.isFloating()) {
    					if (cursor.moribund) {
    						chain.remove(element);
    		        		positionPool.free(element);
    		        		grid.notifyRemoved(element.x, element.y);
    		        		continue;
    					}
    				}
    			}
    		}
    	}
    	
    	if (!cursor.moribund) {
        	confirmChain();
    	} else {
    		// The cursor went back to the pool with its entry, so it is let go until startChain.
    		cursor = null;
    	}
    	return totalMoribund;
    }
    
    public final boolean isCursorMoribund() {
    	return cursor.moribund;
    }
    
    public final boolean hasCursor() {
    	// Null until startChain has run, and again once a sweep has taken the cursor.
    	return cursor != null;
    }
    
    public final void resetCursor() {
    	cursor.moribund = false;
    }
    
}
