// Stand-in: androidx.compose.ui.layout.MeasurePolicy.
package A0;

public interface F_2 extends measure.MeasurePolicy {
}
