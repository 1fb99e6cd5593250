// Stand-in: kotlin.Result's exceptionOrNull under the renamed lang.Result.
package lang;

public final class Result<T> {
    private Result() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return L3.j.a(result);
    }
}
