// Stand-in: kotlin.Pair under the renamed base.HopEndpoint (kotlin.Pair is final); toPair gives the real one.
package base;

import java.io.Serializable;
import kotlin.Pair;

public final class HopEndpoint implements Serializable {
    public final Object first;
    public final Object second;

    public HopEndpoint(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Pair toPair() {
        return new Pair(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HopEndpoint && a4.i_2.a(first, ((HopEndpoint) other).first)
                && a4.i_2.a(second, ((HopEndpoint) other).second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
