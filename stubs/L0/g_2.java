// Stand-in: Compose AnnotatedStringKt.intersect (c): whether [lStart, lEnd) and [rStart, rEnd) meet.
package L0;

public final class g_2 {
    private g_2() {
    }

    public static boolean c(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd)
                || ((lStart == lEnd || rStart == rEnd) && (lStart == rStart || (lStart <= rStart && rStart < lEnd)
                || (rStart <= lStart && lStart < rEnd)));
    }
}
