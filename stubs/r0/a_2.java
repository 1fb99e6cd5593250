// Stand-in: Compose AndroidVectorParser: a the XML, c its path parser; b(flags) keeps the
// configuration flags; a(array, name, index, default) reads a float attribute when present.
package r0;

import android.content.res.TypedArray;
import org.xmlpull.v1.XmlPullParser;

public final class a_2 {
    public final XmlPullParser a;
    public final c_2 c = new c_2();
    public int config;

    public a_2(XmlPullParser parser) {
        this.a = parser;
    }

    public void b(int flags) {
        config |= flags;
    }

    public float a(TypedArray array, String name, int index, float defaultValue) {
        float value = m1.b_2.d(a, name) ? array.getFloat(index, defaultValue) : defaultValue;
        b(array.getChangingConfigurations());
        return value;
    }
}
