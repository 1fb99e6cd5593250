// Stand-in: RowKt; a(arrangement, verticalAlignment, composer, changed) = rowMeasurePolicy.
package y;

import androidx.compose.foundation.layout.LayoutPolicy;

public final class O_2 {
    public static P_2 a(Object arrangement, Object alignment, R.p_2 composer, int changed) {
        return new LayoutPolicy("Row", arrangement, alignment);
    }
}
