// Stand-in: kotlin.collections.builders.MapBuilder under its R8-short name (b = build, s = size).
package N3;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class e_2 extends AbstractMap<Object, Object> implements java.io.Serializable {
    public static final e_2 a = new e_2().b();

    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
    private boolean readOnly;
    public int s;

    public e_2() {
    }

    /** build(): no more changes; an empty map becomes the shared empty one. */
    public e_2 b() {
        check();
        readOnly = true;
        return s > 0 || a == null ? this : a;
    }

    private void check() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        check();
        Object old = entries.put(key, value);
        s = entries.size();
        return old;
    }

    @Override
    public Object remove(Object key) {
        check();
        Object old = entries.remove(key);
        s = entries.size();
        return old;
    }

    @Override
    public void clear() {
        check();
        entries.clear();
        s = 0;
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public int size() {
        return s;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        // While mutable, removals through this view, keySet or values skip s, so size() lags
        // behind, unlike MapBuilder.
        return readOnly ? Collections.unmodifiableMap(entries).entrySet() : entries.entrySet();
    }
}
