// Stand-in: AndroidImageBitmap (an ImageBitmap over an android Bitmap).
package k0;

import android.graphics.Bitmap;

public final class h_2 {
    public final Bitmap a;

    public h_2(Bitmap bitmap) {
        this.a = bitmap;
    }
}
