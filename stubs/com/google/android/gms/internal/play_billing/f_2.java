// Stand-in: a Play Billing internal parcel helper's constant.
package com.google.android.gms.internal.play_billing;

public final class f_2 {
    public static final int a = 0;
}
