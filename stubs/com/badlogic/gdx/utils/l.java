// Stand-in for libGDX 0.9 ObjectMap.Values (obfuscated name com.badlogic.gdx.utils.l).
package com.badlogic.gdx.utils;

import java.util.Iterator;

public class l implements Iterator {
    private final Iterator values;

    l(Iterator values) {
        this.values = values;
    }

    public boolean hasNext() {
        return values.hasNext();
    }

    public Object next() {
        return values.next();
    }
}
