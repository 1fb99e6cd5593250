// Stand-in: kotlin.Result's static helpers under their R8-short name (a = exceptionOrNull).
package L3;

public class j {
    /** The exception of a failure, either this project's L3.i_2 or a real kotlin.Result.Failure. */
    public static Throwable a(Object result) {
        if (result instanceof i_2) {
            return ((i_2) result).a;
        }
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
