// Stand-in: kotlinx.coroutines.internal.ScopeCoroutine under its R8-short name, as far as the files
// read it: a job whose parent handle sits in parentHandle (k4.f0_2.l).
package p4;

public abstract class p_2 implements k4.f0_2 {
    public volatile Object parentHandle;
}
