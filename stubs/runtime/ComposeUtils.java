// Stand-in: Updater.set and updateChangedFlags under a renamed name: R.d_2.P and R.d_2.S.
package runtime;

public final class ComposeUtils {
    public static void set(Composer composer, Object setter, Object value) {
        R.d_2.P((R.p_2) composer, setter, value);
    }

    public static int changedFlags(int flags) {
        return R.d_2.S(flags);
    }
}
