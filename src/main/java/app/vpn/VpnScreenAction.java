/*
 * Wraps three screen actions of the main activity as no-argument callbacks, where kind 0, kind 1
 * or any other value picks the task. Each call launches a new coroutine in the activity's
 * lifecycle scope and returns Unit at once. The task therefore runs after invoke returns and is
 * cancelled with that scope when the activity is destroyed.
 */
package app.vpn;

import androidx.lifecycle.LifecycleOwnerKt;

import com.talnorio.veildvpn.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Set;

public final class VpnScreenAction implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public VpnScreenAction(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                Set set = MainActivity.SHARED_SET;
                // Default start schedules the task rather than running it inline, so repeated
                // calls launch separate coroutines.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrimaryScreenTask(mainActivity, null));
                return unit;
            case 1:
                Set set2 = MainActivity.SHARED_SET;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecondaryScreenTask(mainActivity, null));
                return unit;
            default:
                Set set3 = MainActivity.SHARED_SET;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TertiaryScreenTask(mainActivity, null));
                return unit;
        }
    }
}
