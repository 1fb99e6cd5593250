// Stand-in: ColumnMeasurePolicy under a renamed name; y.t_2 is it.
package foundation;

public interface ColumnPolicy extends measure.MeasurePolicy {
}
