// Stand-in: kotlinx.coroutines.ChildHandle under its R8-short name.
package k4;

import kotlinx.coroutines.ChildHandle;

public interface n_2 extends ChildHandle {
}
