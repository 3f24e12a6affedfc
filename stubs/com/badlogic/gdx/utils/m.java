// Stand-in for libGDX 0.9 Array (obfuscated name com.badlogic.gdx.utils.m).
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public class m {
    private final ArrayList items;
    /** size */
    public int b;

    public m(boolean ordered, int capacity) {
        items = new ArrayList(capacity);
    }

    /** get */
    public Object a(int index) {
        return items.get(index);
    }

    /** peek: the last item */
    public Object a() {
        return items.get(items.size() - 1);
    }

    /** add */
    public void a(Object item) {
        items.add(item);
        b = items.size();
    }

    /** removeIndex */
    public Object b(int index) {
        Object removed = items.remove(index);
        b = items.size();
        return removed;
    }

    /** clear */
    public void b() {
        items.clear();
        b = 0;
    }
}
