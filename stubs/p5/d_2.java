// Stand-in: the kotlin-stdlib members of an R8-merged class (ResultKt, CollectionsKt, list builders).
package p5;

import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public class d_2 {
    /** ResultKt.throwOnFailure, for this project's L3.i_2 failures and Kotlin's own. */
    public static void b0(Object result) {
        if (result instanceof L3.i_2) {
            throw sneaky(((L3.i_2) result).a);
        }
        ResultKt.throwOnFailure(result);
    }

    /** ResultKt.createFailure. */
    public static Object p(Throwable exception) {
        return new L3.i_2(exception);
    }

    /** listOf(element). */
    public static List L(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** createListBuilder(). */
    public static N3.b_2 q() {
        return new N3.b_2(10);
    }

    /** build() of a list builder. */
    public static N3.b_2 j(N3.b_2 builder) {
        builder.g();
        builder.m = true;
        return builder.l > 0 ? builder : N3.b_2.n;
    }

    /** throwIndexOverflow(). */
    public static void a0() {
        CollectionsKt.throwIndexOverflow();
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneaky(Throwable exception) throws E {
        throw (E) exception;
    }

    /** Icons (ImageVector) cached here by their callers on first use. */
    public static q0.f_2 g;
    public static q0.f_2 h;
    public static q0.f_2 i;
    public static q0.f_2 j_2;
    public static q0.f_2 k;

    /** painterResource(id). */
    public static androidx.compose.ui.res.ResourcePainter R(int id, R.p_2 composer) {
        // This stub only wraps the id and ignores the composer, while Compose's painterResource
        // loads the drawable and returns a vector or bitmap painter.
        return new androidx.compose.ui.res.ResourcePainter(id);
    }

    /** collectAsState(StateFlow). */
    public static R.Y_2 n(Object flow, R.p_2 composer) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer);
    }
}
