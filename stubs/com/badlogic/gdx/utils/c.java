// Stand-in for libGDX 0.9 Pool (obfuscated copy, name com.badlogic.gdx.utils.c).
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public abstract class c {
    private final ArrayList free;

    public c() {
        this(16);
    }

    public c(int capacity) {
        free = new ArrayList(capacity);
    }

    /** newObject */
    protected abstract Object a();

    /** obtain: a freed object, or a new one */
    public Object b() {
        return free.isEmpty() ? a() : free.remove(free.size() - 1);
    }

    /** free */
    public void a(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("object cannot be null");
        }
        free.add(object);
    }

    /** freeAll */
    public void a(m objects) {
        for (int index = 0; index < objects.b; index++) {
            a(objects.a(index));
        }
    }
}
