// Stand-in: androidx TypedArrayUtils: g = obtainAttributes, d = hasAttribute, b = named color state
// list, c = named complex color.
package m1;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import org.xmlpull.v1.XmlPullParser;

public final class b_2 {
    private static final String NAMESPACE = "http://schemas.android.com/apk/res/android";

    private b_2() {
    }

    public static TypedArray g(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return theme == null ? resources.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    public static boolean d(XmlPullParser parser, String name) {
        return parser.getAttributeValue(NAMESPACE, name) != null;
    }

    public static ColorStateList b(TypedArray array, XmlPullParser parser, Resources.Theme theme) {
        return d(parser, "tint") ? array.getColorStateList(1) : null;
    }

    /**
     * Always gives a plain colour with no shader and ignores theme, whereas androidx's
     * getNamedComplexColor can inflate a gradient into a shader.
     */
    public static c_2 c(TypedArray array, XmlPullParser parser, Resources.Theme theme, String name, int index) {
        return new c_2(null, d(parser, name) ? array.getColor(index, 0) : 0);
    }
}
