// Stand-in: LazyListStateKt; a(composer) = rememberLazyListState.
package z;

public final class v_2 {
    public static s_2 a(R.p_2 composer) {
        // A plain remembered slot; Compose's rememberLazyListState is also saved across
        // recreation.
        Object remembered = composer.G();
        if (remembered == R.l_2.a) {
            remembered = new s_2();
            composer.Z(remembered);
        }
        return (s_2) remembered;
    }
}
