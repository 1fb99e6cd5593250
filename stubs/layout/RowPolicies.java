// Stand-in: RowKt under a renamed name: measurePolicy is y.O_2.a.
package layout;

public final class RowPolicies {
    public static y.P_2 measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return y.O_2.a(arrangement, alignment, (R.p_2) composer, changed);
    }
}
