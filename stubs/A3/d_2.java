// Stand-in: an R8-short request built from a URI and the two values of a C3.d_2.
package A3;

import android.net.Uri;

public final class d_2 {
    public final Uri a;
    public final Object b;
    public final Object c;

    public d_2(Uri uri, Object b, Object c) {
        this.a = uri;
        this.b = b;
        this.c = c;
    }
}
