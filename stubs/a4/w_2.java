// Stand-in: kotlin.jvm.internal.TypeIntrinsics under its R8-short name (d = beforeCheckcastToFunctionOfArity).
package a4;

import kotlin.jvm.internal.TypeIntrinsics;

public class w_2 {
    public static Object d(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
