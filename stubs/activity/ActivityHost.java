// Stand-in: androidx FragmentActivity.HostCallbacks, the fragment host that owns the fragment manager.
package activity;

public final class ActivityHost {
    public final FragmentManager fragmentManager;

    public ActivityHost(BaseActivity activity) {
        this.fragmentManager = new FragmentManager(activity);
    }
}
