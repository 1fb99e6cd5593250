// Stand-in: okio.Buffer under the renamed app.io.Buffer2; hands on to okio's Buffer and keeps size
// and head (a view of okio's segments) as the files read them.
package app.io;

import java.nio.ByteBuffer;

public final class Buffer2 {
    public final okio.Buffer buffer = new okio.Buffer();
    public long size;
    /**
     * Snapshots taken after each write through this class; okio's are live, and direct writes to
     * buffer leave these stale.
     */
    public Segment head;

    private void refresh() {
        size = buffer.size();
        head = Segment.of(buffer);
    }

    public Buffer2 writeInt(int value) {
        buffer.writeInt(value);
        refresh();
        return this;
    }

    public Buffer2 writeByte(int value) {
        buffer.writeByte(value);
        refresh();
        return this;
    }

    public Buffer2 writeUtf8(String text) {
        buffer.writeUtf8(text);
        refresh();
        return this;
    }

    public int write(ByteBuffer source) {
        int written = source.remaining();
        byte[] bytes = new byte[written];
        source.get(bytes);
        buffer.write(bytes);
        refresh();
        return written;
    }

    public void writeSource(long byteCount, Buffer2 source) {
        buffer.write(source.buffer, byteCount);
        refresh();
        source.refresh();
    }
}
