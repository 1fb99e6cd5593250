// Stand-in: StaticProvidableCompositionLocal (staticCompositionLocalOf).
package R;

import java.util.function.Supplier;

public class N0_2 extends x_2 {
    public N0_2(String name, Supplier<Object> defaultValue) {
        super(name, defaultValue);
    }
}
