// Stand-in for libGDX 0.9 ObjectMap (obfuscated name com.badlogic.gdx.utils.e), kept in insertion order.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class e {
    private final Map<Object, Object> map = new LinkedHashMap<Object, Object>();
    /** size */
    public int a;

    public e() {
    }

    /** the byte is a dummy */
    public e(byte unused) {
    }

    /** put */
    public void a(Object key, Object value) {
        map.put(key, value);
        a = map.size();
    }

    /** get, null when absent */
    public Object a(Object key) {
        return map.get(key);
    }

    /** clear */
    public void a() {
        map.clear();
        a = 0;
    }

    /** entries, as a snapshot */
    public Iterable b() {
        List<b> entries = new ArrayList<b>();
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            entries.add(new b(entry.getKey(), entry.getValue()));
        }
        return entries;
    }

    /** values */
    public l c() {
        return new l(map.values().iterator());
    }
}
