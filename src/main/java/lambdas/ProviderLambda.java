/*
 * Click handler that passes a value captured at construction to a one-argument callback.
 */
package lambdas;

/** A click that hands a captured value to a callback (kind 11: the edited endpoints to onSave). */
public final class ProviderLambda implements Z3.a_2 {
    public final int kind;
    public final Z3.c_2 callback;
    public final Object value;

    public ProviderLambda(int kind, Z3.c_2 callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        // The value is the one captured at construction, not one read when the click happens.
        this.callback.g(this.value);
        return L3.n_2.a;
    }
}
