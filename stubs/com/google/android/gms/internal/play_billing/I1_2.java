// Stand-in: a Play Billing internal listener (a(responseCode) reports the result).
package com.google.android.gms.internal.play_billing;

public interface I1_2 {
    void a(int responseCode);
}
