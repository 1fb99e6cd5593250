// Stand-in: BoxKt under a renamed name: measurePolicy is y.o_2.e.
package layout;

public final class BoxPolicies {
    public static A0.F_2 measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return y.o_2.e(alignment, propagateMinConstraints);
    }
}
