// Stand-in: LocalOnBackPressedDispatcherOwner (none unless provided).
package c;

public final class f_2 {
    public static final R.N0_2 a = new R.N0_2("LocalOnBackPressedDispatcherOwner", () -> null);
}
