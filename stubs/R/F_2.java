// Stand-in: DisposableEffectScope, the receiver of a DisposableEffect block.
package R;

public final class F_2 {
    public static final F_2 INSTANCE = new F_2();
}
