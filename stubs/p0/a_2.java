// Stand-in: Compose BitmapPainter (an image bitmap drawn at its size).
package p0;

public final class a_2 extends b_2 {
    public final k0.h_2 image;
    public final long size;

    public a_2(k0.h_2 image, long size) {
        this.image = image;
        this.size = size;
    }

    @Override
    public long a() {
        return size;
    }
}
