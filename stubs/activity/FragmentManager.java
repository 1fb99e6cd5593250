// Stand-in: androidx FragmentManager, only as the handle that leads a BiometricPrompt to its activity.
package activity;

public final class FragmentManager {
    public final BaseActivity activity;

    public FragmentManager(BaseActivity activity) {
        this.activity = activity;
    }
}
