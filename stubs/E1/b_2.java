// Stand-in: androidx.emoji2 MetadataList (a flatbuffer table: n its buffer, k its position, l its
// vtable, m the vtable size).
package E1;

import java.nio.ByteBuffer;

public final class b_2 {
    public ByteBuffer n;
    public int k;
    public int l;
    public int m;
}
