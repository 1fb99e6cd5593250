// Stand-in: androidx.compose.ui.layout.MeasurePolicy under a renamed package.
package measure;

public interface MeasurePolicy {
}
