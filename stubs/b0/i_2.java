// Stand-in: a Compose Snapshot (f() its read observer; the stand-in observes nothing).
package b0;

public class i_2 {
    public Z3.c_2 f() {
        return null;
    }
}
