// Stand-in: kotlin.Result as the files name it (L3.Result), a generic type with exceptionOrNull as a.
package L3;

public final class Result<T> extends j {
    private Result() {
    }
}
