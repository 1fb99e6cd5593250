// Stand-in: gomobile's go.Seq (the Go runtime bridge of the native Xray core); only setContext is called.
package go;

public final class Seq {
    private static Object context;

    private Seq() {
    }

    /**
     * Only stores the context, whereas gomobile's Seq passes it on to native Go code.
     */
    public static void setContext(Object ctx) {
        context = ctx;
    }
}
