// Stand-in: kotlin.jvm.internal.PropertyReference1Impl under the renamed app.runtime.PropertyReference.
package app.runtime;

import kotlin.jvm.internal.PropertyReference1Impl;

public abstract class PropertyReference extends PropertyReference1Impl {
    public PropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
