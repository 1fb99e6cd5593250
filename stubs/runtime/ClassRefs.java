// Stand-in: kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under the renamed runtime.ClassRefs.
package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass of(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
