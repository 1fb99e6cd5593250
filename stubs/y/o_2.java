// Stand-in: BoxKt; e(alignment, propagateMinConstraints) = maybeCachedBoxMeasurePolicy.
package y;

import androidx.compose.foundation.layout.LayoutPolicy;

/**
 * Ignores propagateMinConstraints, which Compose honours.
 */
public final class o_2 {
    public static A0.F_2 e(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("Box", null, alignment);
    }
}
