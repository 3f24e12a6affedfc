/*
 * A libGDX Pool of plain Block objects, initial capacity 160, keeping at most 200 free ones.
 */
package com.elridor.rebirth.spawn;

import com.badlogic.gdx.utils.Pool;
import com.elridor.rebirth.board.Block;

final class ElementPool extends Pool {

    private ElementSpawner owner;

    ElementPool(ElementSpawner owner) {
	super(160, 200);
	this.owner = owner;
    }

    @Override
    protected final Object newObject() {
		return new Block();
    }

}
