// Stand-in: Compose SideEffect under a renamed name: the effect runs after the composition it was
// composed in (the stand-in composer applies at once, so it runs now).
package runtime;

import kotlin.jvm.functions.Function0;

public final class Effects {
    private Effects() {
    }

    public static void sideEffect(Function0<?> effect, Composer composer) {
        effect.invoke();
    }
}
