// Stand-in: kotlinx.coroutines.Job under its R8-short name.
package k4;

import kotlinx.coroutines.Job;

public interface Y_2 extends Job {
}
