// Stand-in: a Play Billing internal binder proxy: a is the remote binder, a() a parcel with the
// interface token written.
package com.google.android.gms.internal.play_billing;

import android.os.IBinder;
import android.os.Parcel;

public class e_2 {
    public final IBinder a;
    private final String descriptor;

    public e_2(IBinder remote, String descriptor) {
        this.a = remote;
        this.descriptor = descriptor;
    }

    public Parcel a() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }
}
