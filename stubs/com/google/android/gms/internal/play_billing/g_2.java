// Stand-in: the Play Billing override service's proxy (an e_2).
package com.google.android.gms.internal.play_billing;

import android.os.IBinder;

public class g_2 extends e_2 {
    public g_2(IBinder remote) {
        super(remote, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService");
    }
}
