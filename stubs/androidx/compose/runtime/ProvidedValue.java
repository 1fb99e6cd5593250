// Stand-in: androidx.compose.runtime.ProvidedValue: a CompositionLocal and the value it provides.
package androidx.compose.runtime;

public final class ProvidedValue {
    public final R.x_2 local;
    public final Object value;

    public ProvidedValue(R.x_2 local, Object value) {
        this.local = local;
        this.value = value;
    }
}
