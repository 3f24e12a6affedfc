// Stand-in for libGDX 0.9 ObjectMap.Entry (obfuscated name com.badlogic.gdx.utils.b).
package com.badlogic.gdx.utils;

public class b {
    /** key */
    public Object a;
    /** value */
    public Object b;

    b(Object key, Object value) {
        a = key;
        b = value;
    }
}
