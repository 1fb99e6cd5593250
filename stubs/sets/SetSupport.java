// Stand-in: kotlin.collections SetsKt.build(SetBuilder) under the renamed sets.SetSupport.
package sets;

import kotlin.collections.builders.SetBuilder;

public final class SetSupport {
    private SetSupport() {
    }

    public static SetBuilder build(SetBuilder builder) {
        return (SetBuilder) builder.build();
    }
}
