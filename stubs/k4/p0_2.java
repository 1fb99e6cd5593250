// Stand-in: kotlinx.coroutines.ThreadContextElement under its R8-short name.
package k4;

import kotlinx.coroutines.ThreadContextElement;

public interface p0_2 extends ThreadContextElement<Object> {
}
