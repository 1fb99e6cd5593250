// Stand-in: kotlinx.coroutines.Job.Key under its R8-short name (l = the key, as a P3.h_2).
package k4;

import kotlinx.coroutines.Job;

public final class u_2 {
    public static final P3.h_2 l = P3.h_2.of(Job.Key);

    private u_2() {
    }
}
