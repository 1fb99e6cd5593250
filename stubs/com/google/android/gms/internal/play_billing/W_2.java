// Stand-in: a Play Billing internal runnable posted to a handler.
package com.google.android.gms.internal.play_billing;

public interface W_2 extends Runnable {
}
