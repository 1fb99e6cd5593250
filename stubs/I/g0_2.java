// Stand-in: an R8-kept static holder that the screens' coroutine bodies read before writing their
// states (a class-initialization read); its value is not used.
package I;

public final class g0_2 {
    public static final g0_2 a = new g0_2();

    private g0_2() {
    }
}
