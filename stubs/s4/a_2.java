// Stand-in: kotlinx.coroutines.sync.Mutex under its R8-short name.
package s4;

import kotlinx.coroutines.sync.Mutex;

public interface a_2 extends Mutex {
}
