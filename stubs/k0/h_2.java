// Stand-in: Compose AndroidImageBitmap (a holds the platform bitmap).
package k0;

import android.graphics.Bitmap;

public final class h_2 {
    public final Bitmap a;

    public h_2(Bitmap bitmap) {
        this.a = bitmap;
    }
}
