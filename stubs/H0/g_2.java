// Stand-in: androidx.collection MutableIntObjectMap as Compose's resource id cache uses it: e(key) =
// get; c(key) = the slot for key (made when missing); b the keys, c the values by slot.
package H0;

import java.util.Arrays;

public final class g_2 {
    public int[] b = new int[8];
    public Object[] c = new Object[8];
    private int size;

    public Object e(int key) {
        for (int i = 0; i < size; i++) {
            if (b[i] == key) {
                return c[i];
            }
        }
        return null;
    }

    public int c(int key) {
        for (int i = 0; i < size; i++) {
            if (b[i] == key) {
                return i;
            }
        }
        if (size == b.length) {
            b = Arrays.copyOf(b, size * 2);
            c = Arrays.copyOf(c, size * 2);
        }
        b[size] = key;
        return size++;
    }
}
