// Stand-in: AndroidCompositionLocals: a LocalConfiguration, b LocalContext, f LocalView; the host
// (app.ui.platform.ComposeHost) provides them.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    public static final R.N0_2 a = new R.N0_2("LocalConfiguration", null);
    public static final R.N0_2 b = new R.N0_2("LocalContext", null);
    public static final R.N0_2 f = new R.N0_2("LocalView", null);

    // LocalImageVectorCache and LocalResourceIdCache.
    public static final R.N0_2 c = new R.N0_2("LocalImageVectorCache", () -> new H0.c_2());
    public static final R.N0_2 d = new R.N0_2("LocalResourceIdCache", () -> new H0.d_2());

    /** LocalLifecycleOwner. */
    public static R.N0_2 getLocalLifecycleOwner() {
        return K1.f_2.a;
    }
}
