/*
 * Property reference that reads a HeapNode's key through getKey(), exposed as the shared instance
 * KEY.
 */
package app.vpn.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class EntryKeyPropertyRef extends PropertyReference1Impl {
    /**
     * KEY is created once when the class loads and is then reused.
     */
    public static final EntryKeyPropertyRef KEY = new EntryKeyPropertyRef(HeapNode.class, "key", "getKey()Ljava/lang/String;", 0);

    public EntryKeyPropertyRef(Class owner, String name, String signature, int startOffset) {
        super(owner, name, signature, startOffset);
    }
    @Override
    public final Object get(Object o) {
        return ((HeapNode) o).getKey();
    }
}
