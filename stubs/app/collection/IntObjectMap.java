// Stand-in: androidx.collection MutableIntObjectMap (int keys to values).
package app.collection;

import java.util.HashMap;

public class IntObjectMap {
    private final HashMap<Integer, Object> values = new HashMap<>();

    public void put(int key, Object value) {
        values.put(key, value);
    }

    public Object get(int key) {
        return values.get(key);
    }

    public int size() {
        return values.size();
    }
}
