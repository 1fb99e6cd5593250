// Stand-in: okio.Sink under the renamed app.io names (writeSource = write(source, byteCount), client = timeout).
package app.io;

public interface Sink extends java.io.Closeable, java.io.Flushable {
    void writeSource(long byteCount, Buffer2 source);

    EndpointClient client();

    @Override
    void flush();

    @Override
    void close();
}
