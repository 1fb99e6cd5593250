// Stand-in: okio.Buffer under its R8-short name (l = size, A = writeInt, w = writeAll); hands on to okio's Buffer.
package K4;

public final class d_2 {
    public final okio.Buffer buffer = new okio.Buffer();
    public long l;

    public d_2 A(int value) {
        buffer.writeInt(value);
        l = buffer.size();
        return this;
    }

    public long w(d_2 source) {
        long written = source.buffer.size();
        buffer.write(source.buffer, written);
        l = buffer.size();
        source.l = source.buffer.size();
        return written;
    }
}
