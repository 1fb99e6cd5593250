// Stand-in: kotlin.Result under the renamed lang.Result (an L3.Result), with exceptionOrNull.
package lang;

public final class Result<T> extends L3.Result<T> {
    public Result(Object value) {
        super(value);
    }

    public static Throwable exceptionOrNull(Object result) {
        return L3.j.a(result);
    }
}
