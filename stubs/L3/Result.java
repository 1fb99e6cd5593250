// Stand-in: kotlin.Result, boxed, as the files name it (L3.Result): value is the success value or a
// failure (L3.i_2); a = exceptionOrNull, as in L3.j.
package L3;

public class Result<T> extends j {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public boolean isFailure() {
        return a(value) != null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Result && a4.i_2.a(value, ((Result) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value instanceof i_2 ? value.toString() : "Success(" + value + ')';
    }
}
