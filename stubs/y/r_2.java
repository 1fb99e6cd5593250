// Stand-in: ColumnKt; a(arrangement, horizontalAlignment, composer, changed) = columnMeasurePolicy.
package y;

import androidx.compose.foundation.layout.LayoutPolicy;

public final class r_2 {
    public static t_2 a(Object arrangement, Object alignment, R.p_2 composer, int changed) {
        return new LayoutPolicy("Column", arrangement, alignment);
    }
}
