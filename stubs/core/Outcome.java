// Stand-in: a boxed kotlin.Result under the renamed core.Outcome: value is the success value or an
// L3.i_2 failure.
package core;

public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    public Throwable exceptionOrNull() {
        return L3.j.a(value);
    }

    @Override
    public String toString() {
        return value instanceof L3.i_2 ? value.toString() : "Success(" + value + ')';
    }
}
