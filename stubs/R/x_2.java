// Stand-in: ProvidableCompositionLocal; a(value) is `provides`. Its value is read with the
// composer's k(local) (consume): the nearest provided value, else the default.
package R;

import java.util.function.Supplier;

public class x_2 {
    private final Supplier<Object> defaultValue;
    private final String name;

    public x_2(String name, Supplier<Object> defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public androidx.compose.runtime.ProvidedValue a(Object value) {
        return new androidx.compose.runtime.ProvidedValue(this, value);
    }

    public Object defaultValue() {
        if (defaultValue == null) {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        }
        return defaultValue.get();
    }

    @Override
    public String toString() {
        return "CompositionLocal(" + name + ")";
    }
}
