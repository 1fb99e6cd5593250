/*
 * Property reference to Throwable.message, shared through INSTANCE; get casts its argument to
 * Throwable and returns getMessage(), which may be null.
 */
package app.sentinel;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class MessageGetter extends PropertyReference1Impl {
    public static final MessageGetter INSTANCE = new MessageGetter(Throwable.class, "message", "getMessage()Ljava/lang/String;", 0);

    public MessageGetter(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return ((Throwable) obj).getMessage();
    }
}
