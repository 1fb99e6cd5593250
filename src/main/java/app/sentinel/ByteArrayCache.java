/*
 * LRU cache from string keys to byte arrays whose capacity is counted in bytes, because each entry
 * weighs its array length.
 */
package app.sentinel;

import android.util.LruCache;

import a4.Intrinsics;

public final class ByteArrayCache extends LruCache<String, byte[]> {
    public ByteArrayCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public int sizeOf(String key, byte[] value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return value.length;
    }
}
