// Stand-in: okio.BufferedSink under the renamed app.io names.
package app.io;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    BufferedSink writeString(String text);
}
