// Stand-in: RowMeasurePolicy.
package y;

public interface P_2 extends A0.F_2, layout.RowPolicy {
}
