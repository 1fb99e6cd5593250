// Stand-in: LocalLifecycleOwner (the host provides it).
package K1;

public final class f_2 {
    public static final R.N0_2 a = new R.N0_2("LocalLifecycleOwner", null);
}
