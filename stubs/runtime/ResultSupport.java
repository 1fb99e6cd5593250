// Stand-in: the kotlin-stdlib members (ResultKt; splitEntries = CollectionsKt.listOf) of the R8-merged
// runtime.ResultSupport.
package runtime;

public class ResultSupport {
    public static void throwOnFailure(Object result) {
        p5.d_2.b0(result);
    }

    public static Object createFailure(Throwable exception) {
        return p5.d_2.p(exception);
    }

    /** listOf(element). */
    public static java.util.List splitEntries(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
