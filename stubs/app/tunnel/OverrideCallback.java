// Stand-in: Play Billing's override-service callback binder: the reply's code goes to the listener.
package app.tunnel;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.internal.play_billing.I1_2;

public class OverrideCallback extends Binder {
    private final I1_2 listener;

    public OverrideCallback(I1_2 listener) {
        this.listener = listener;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        listener.a(data.readInt());
        return true;
    }
}
