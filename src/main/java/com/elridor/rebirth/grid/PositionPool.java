/*
 * A libGDX Pool of Position objects; obtain(x, y) also sets coordinates and clears moribund, so a
 * reused entry never carries an earlier flag.
 */
package com.elridor.rebirth.grid;

import com.badlogic.gdx.utils.Pool;

public final class PositionPool extends Pool {

    public final Position obtain(final int x, final int y) {
	Position pos = (Position) obtain();
	pos.x = x;
	pos.y = y;
	pos.moribund = false;
	return pos;
    }

    @Override
    protected final Object newObject() {
	return new Position();
    }

}
