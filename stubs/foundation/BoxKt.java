// Stand-in: BoxKt under a renamed package: boxPolicy is y.o_2.e.
package foundation;

public final class BoxKt {
    public static A0.F_2 boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return y.o_2.e(alignment, propagateMinConstraints);
    }
}
