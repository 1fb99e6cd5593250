/*
 * a() invokes callback with value and returns L3.n_2.a. callback must be a Function1. A wrong type
 * fails the cast only when a() runs, not when the object is built.
 */
package util;

/**
 * A click that hands a fixed value to a one-argument callback: kind 9 is a bottom-bar item, which
 * hands its section to the section callback.
 */
public final class SelectionCallback implements Z3.a_2 {
    public final int kind;
    public final Object callback;
    public final Object value;

    public SelectionCallback(int kind, Object callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        ((kotlin.jvm.functions.Function1) this.callback).invoke(this.value);
        return L3.n_2.a;
    }
}
