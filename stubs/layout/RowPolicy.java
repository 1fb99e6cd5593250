// Stand-in: RowMeasurePolicy under a renamed name; y.P_2 is it.
package layout;

public interface RowPolicy extends measure.MeasurePolicy {
}
