// Stand-in: androidx SavedStateRegistryOwner, the view-tree owner TunnelHelpers tags views with.
package app.layout;

import androidx.lifecycle.LifecycleOwner;

public interface ViewOwner extends LifecycleOwner {
}
