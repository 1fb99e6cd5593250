// Stand-in: kotlin.Triple under its R8-short name (k, l, m = first, second, third).
package L3;

import java.io.Serializable;

public final class l_2 implements Serializable {
    public final Object k;
    public final Object l;
    public final Object m;

    public l_2(Object first, Object second, Object third) {
        this.k = first;
        this.l = second;
        this.m = third;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && a4.i_2.a(k, ((l_2) other).k) && a4.i_2.a(l, ((l_2) other).l)
                && a4.i_2.a(m, ((l_2) other).m);
    }

    @Override
    public int hashCode() {
        // Exceeds kotlin.Triple's hash, 961 × first + 31 × second + third, by 29791.
        return java.util.Objects.hash(k, l, m);
    }

    @Override
    public String toString() {
        return "(" + k + ", " + l + ", " + m + ')';
    }
}
