// Stand-in: Play Billing's client manager: schedules work after a delay on the main looper.
package app.tunnel;

import android.os.Handler;
import android.os.Looper;

public class BillingManager {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void schedule(Runnable task, int delayMillis) {
        handler.postDelayed(task, delayMillis);
    }
}
