/*
 * Buffers writes in an internal Buffer2 and forwards bytes to the wrapped Sink. After each write,
 * every byte is sent except those in a writable, partially filled tail segment. flush pushes the
 * remainder and flushes the sink, and close writes what is left before closing the sink. Every
 * write and flush throws IllegalStateException once closed is set.
 */
package app.io;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedSink {
    public final Sink sink;
    public boolean closed;
    public final Buffer2 buffer;

    public RealBufferedSink(Sink sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.sink = sink;
        this.buffer = new Buffer2();
    }

    public final BufferedSink emitCompleteSegments() {
        if (closed) {
            throw new IllegalStateException("closed");
        }

        Buffer2 buf = this.buffer;
        long byteCount = buf.size;
        long toWrite;

        if (byteCount == 0) {
            toWrite = 0;
        } else {
            // Segments form a circular list, so head.prev is the tail.
            Segment head = buf.head;
            Intrinsics.checkNotNull(head);
            Segment tail = head.prev;
            Intrinsics.checkNotNull(tail);

            toWrite = byteCount;
            // a partially filled tail segment that is still writable stays buffered
            if (tail.limit < 8192 && tail.owner) {
                // For example, with 10000 bytes buffered and an owned tail holding 1808, only 8192
                // are written now.
                toWrite = byteCount - (tail.limit - tail.pos);
            }
        }

        if (toWrite > 0) {
            this.sink.writeSource(toWrite, buf);
        }

        return this;
    }

    public final BufferedSink writeInt(int i) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        buffer.writeInt(i);
        return emitCompleteSegments();
    }

    public final BufferedSink writeByte(int i) {
        if (closed) {
            throw new IllegalStateException("closed");
        }

        buffer.writeByte(i);
        return emitCompleteSegments();
    }
    @Override
    public final void flush() {
        if (closed) {
            throw new IllegalStateException("closed");
        }

        if (buffer.size > 0) {
            sink.writeSource(buffer.size, buffer);
        }
        sink.flush();
    }

    @Override
    public final EndpointClient client() {
        return this.sink.client();
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }

        Throwable sinkFailure = null;

        try {
            Buffer2 buf = buffer;
            if (buf.size > 0) {
                sink.writeSource(buf.size, buf);
            }
        } catch (Throwable t) {
            sinkFailure = t;
        }

        try {
            sink.close();
        } catch (Throwable t2) {
            if (sinkFailure == null) {
                sinkFailure = t2;
            }
        }

        closed = true;

        if (sinkFailure != null) {
            throw sneakyThrow(sinkFailure);
        }
    }

    @Override
    public final void writeSource(long j, Buffer2 buffer2) {
        // Moves j bytes from buffer2 into the internal buffer, then emits only complete segments.
        Intrinsics.checkNotNullParameter(buffer2, "source");

        if (closed) {
            throw new IllegalStateException("closed");
        }

        buffer.writeSource(j, buffer2);
        emitCompleteSegments();
    }

    @Override
    public final BufferedSink writeString(String str) {
        Intrinsics.checkNotNullParameter(str, "string");
        if (closed) {
            throw new IllegalStateException("closed");
        }
        buffer.writeUtf8(str);
        return emitCompleteSegments();
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "source");
        if (closed) {
            throw new IllegalStateException("closed");
        }

        int written = buffer.write(byteBuffer);
        emitCompleteSegments();
        return written;
    }

    @Override
    public final boolean isOpen() {
        return !closed;
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
