/*
 * Property reference to ActiveSentinelSession.id held in the single shared ID instance; get casts
 * the receiver and boxes its long id as a Long.
 */
package app.vpn;

import app.runtime.PropertyReference;
import app.sentinel.ActiveSentinelSession;

public final class IdPropertyRef extends PropertyReference {
    public static final IdPropertyRef ID = new IdPropertyRef(ActiveSentinelSession.class, "id", "getId()J", 0);

    @Override
    public final Object get(Object receiver) {
        return Long.valueOf(((ActiveSentinelSession) receiver).id);
    }

    public IdPropertyRef(Class owner, String name, String sig, int version) {
        super(owner, name, sig, version);
    }
}
