// Stand-in: kotlin.jvm.internal.Ref.ObjectRef under its R8-short name (k = element).
package a4;

public final class s_2 {
    public Object k;

    @Override
    public String toString() {
        return String.valueOf(k);
    }
}
