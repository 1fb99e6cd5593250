/*
 * Lets one class supply any of three view-model lookups as a Function0. Each call reads the
 * activity again, so the value returned is whatever the activity holds at that moment.
 */
package app.vpn;

import activity.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies MainActivity's view-model lookup. Kind 0 gives the default factory, 1 the view-model
 * store and any other value the default creation extras.
 */
public final class ActivityProvider implements Function0 {
    public final int kind;
    public final BaseActivity activity;

    public ActivityProvider(BaseActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The kind never changes after construction, so one instance always answers with the same
        // kind of lookup.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
