// Stand-in: the block an indication owner launches: it clears the owner's finished entries.
package t;

import kotlin.jvm.functions.Function2;

public class d0_2 implements Function2 {
    private final f0_2 owner;

    public d0_2(f0_2 owner, Object completion) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        owner.g.clear();
        return kotlin.Unit.INSTANCE;
    }
}
