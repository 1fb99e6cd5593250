// Stand-in: ColumnKt under a renamed name: create is y.r_2.a.
package foundation;

public final class ColumnMeasurePolicy {
    public static y.t_2 create(Object arrangement, Object alignment, Object composer, int changed) {
        return y.r_2.a(arrangement, alignment, (R.p_2) composer, changed);
    }
}
