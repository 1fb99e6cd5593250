// Stand-in: Composer.Empty under a renamed name: R.l_2.a.
package runtime;

public final class ComposerSlots {
    public static final R.S_2 EMPTY = R.l_2.a;
}
