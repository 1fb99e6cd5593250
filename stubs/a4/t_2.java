// Stand-in: kotlin.jvm.internal.Ref.IntRef under its R8-short name (k = element).
package a4;

public final class t_2 {
    public int k;

    @Override
    public String toString() {
        return String.valueOf(k);
    }
}
