// Stand-in: a kotlinx.coroutines completion handler under its R8-short name (l = invoke(cause)).
package k4;

import kotlin.jvm.functions.Function1;

public interface b0_2 extends Function1<Throwable, kotlin.Unit> {
    void l(Throwable cause);

    @Override
    default kotlin.Unit invoke(Throwable cause) {
        l(cause);
        return kotlin.Unit.INSTANCE;
    }
}
