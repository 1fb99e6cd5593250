// Stand-in: okio.ByteString under its R8-short name (b = size, e = getByte); hands on to okio's ByteString.
package K4;

public final class g_2 {
    public final okio.ByteString bytes;

    public g_2(okio.ByteString bytes) {
        this.bytes = bytes;
    }

    public int b() {
        return bytes.size();
    }

    public byte e(int index) {
        return bytes.getByte(index);
    }
}
