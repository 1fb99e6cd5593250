// Stand-in: kotlinx.coroutines.ChildHandle under its R8-short name (getParent as a k4.Y_2).
package k4;

import kotlinx.coroutines.ChildHandle;

public interface n_2 extends ChildHandle {
    @Override
    Y_2 getParent();
}
