// Stand-in: Compose Snapshot.Companion: c() the current snapshot, d(snapshot) makes it current
// without observation and returns the previous one, f(...) restores it. The stand-in has one
// global snapshot, so these keep it.
package b0;

public final class s_2 {
    private static final ThreadLocal<i_2> current = ThreadLocal.withInitial(i_2::new);

    private s_2() {
    }

    public static i_2 c() {
        return current.get();
    }

    public static i_2 d(i_2 snapshot) {
        i_2 previous = current.get();
        if (snapshot != null) {
            current.set(snapshot);
        }
        return previous;
    }

    public static void f(i_2 snapshot, i_2 previous, Z3.c_2 readObserver) {
        current.set(previous);
    }
}
