// Stand-in: kotlin.coroutines.CombinedContext under its R8-short name: the context left with element
// added (element first, as R8 ordered the arguments).
package P3;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;

public final class c_2 extends i_2.Adapter {
    public c_2(CoroutineContext.Element element, CoroutineContext left) {
        super(new CombinedContext(i_2.real(left), (CoroutineContext.Element) i_2.real(element)));
    }
}
