// Stand-in: ColumnMeasurePolicy.
package y;

public interface t_2 extends A0.F_2, foundation.ColumnPolicy {
}
