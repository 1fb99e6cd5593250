// Stand-in: CompositionLocals of compose-ui: d LocalClipboardManager, q LocalViewConfiguration; the
// host (app.ui.platform.ComposeHost) provides them.
package D0;

public final class r0_2 {
    public static final R.N0_2 d = new R.N0_2("LocalClipboardManager", null);
    public static final R.N0_2 q = new R.N0_2("LocalViewConfiguration", null);
}
