/*
 * Property reference that reads the key field of a LocationCityGroup directly, exposed as the
 * shared instance KEY.
 */
package app.vpn.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class KeyPropertyRef extends PropertyReference1Impl {
    public static final KeyPropertyRef KEY = new KeyPropertyRef(LocationCityGroup.class, "key", "getKey()Ljava/lang/String;", 0);

    public KeyPropertyRef(Class owner, String name, String signature, int startOffset) {
        super(owner, name, signature, startOffset);
    }
    @Override
    public final Object get(Object o) {
        // Reads the field rather than a getter, although the signature passed to the super
        // constructor names getKey().
        return ((LocationCityGroup) o).key;
    }
}
