// Stand-in: Compose pointer-input scope: h(scope, target, handler) hands the target's pointer events
// to the handler (kept per target; the stand-in delivers no pointer events).
package A0;

import java.util.HashMap;
import java.util.Map;

public class M {
    public final Map<N_2, Object> handlers = new HashMap<>();

    public static void h(M scope, N_2 target, Object handler) {
        scope.handlers.put(target, handler);
    }
}
