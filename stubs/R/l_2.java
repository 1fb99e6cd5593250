// Stand-in: Composer.Companion; a is Composer.Empty, what an unset slot reads as.
package R;

public final class l_2 {
    public static final S_2 a = new S_2();
}
