/*
 * Property reference whose get reads a LocationCountryGroup's key directly, exposed as one shared
 * instance.
 */
package app.vpn.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ValuePropertyRef extends PropertyReference1Impl {
    /** Single shared instance whose get reads LocationCountryGroup's key field. */
    public static final ValuePropertyRef VALUE = new ValuePropertyRef(LocationCountryGroup.class, "key", "getKey()Ljava/lang/String;", 0);

    /**
     * The arguments pass to the superclass unchanged. VALUE uses the key property and its getter
     * signature.
     */
    public ValuePropertyRef(Class owner, String name, String signature, int startOffset) {
        super(owner, name, signature, startOffset);
    }
    @Override
    public final Object get(Object o) {
        // Any object that is not a LocationCountryGroup fails the cast with a ClassCastException.
        return ((LocationCountryGroup) o).key;
    }
}
