/*
 * Pairs a loading flag with an optional bitmap. The no-argument constructor gives the start state:
 * loading true and no bitmap.
 */
package app.vpn.ui;

public final class NftImageLoadState {

    public final boolean loading;
    public final k0.h_2 bitmap;

    public NftImageLoadState() {
        this(true, null);
    }

    public NftImageLoadState(boolean loading, k0.h_2 bitmap) {
        this.loading = loading;
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two states are equal when their loading flags match and a4.i_2.a accepts the two
        // bitmaps.
        if (this != obj) {
            return (obj instanceof NftImageLoadState) && this.loading == ((NftImageLoadState) obj).loading && a4.i_2.a(this.bitmap, ((NftImageLoadState) obj).bitmap);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int loadingHash = Boolean.hashCode(this.loading) * 31;
        k0.h_2 bitmap = this.bitmap;
        // A null bitmap adds 0, so the start state hashes to Boolean.hashCode(true)*31 = 1231*31 =
        // 38161.
        return loadingHash + (bitmap == null ? 0 : bitmap.hashCode());
    }

    @Override
    public final String toString() {
        return "NftImageLoadState(loading=" + this.loading + ", bitmap=" + this.bitmap + ")";
    }
}
