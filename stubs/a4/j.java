// Stand-in: kotlin.jvm.internal.Lambda under its R8-short name.
package a4;

import kotlin.jvm.internal.Lambda;

public abstract class j<R> extends Lambda<R> {
    public j(int arity) {
        super(arity);
    }
}
