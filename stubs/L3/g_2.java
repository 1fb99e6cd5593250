// Stand-in: kotlin.Pair under its R8-short name (k, l = first, second).
package L3;

import java.io.Serializable;

public final class g_2 implements Serializable {
    public final Object k;
    public final Object l;

    public g_2(Object first, Object second) {
        this.k = first;
        this.l = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && a4.i_2.a(k, ((g_2) other).k) && a4.i_2.a(l, ((g_2) other).l);
    }

    @Override
    public int hashCode() {
        // Exceeds kotlin.Pair's hash, 31 × first + second, by 961.
        return java.util.Objects.hash(k, l);
    }

    @Override
    public String toString() {
        return "(" + k + ", " + l + ')';
    }
}
