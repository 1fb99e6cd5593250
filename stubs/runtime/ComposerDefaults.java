// Stand-in: Composer.Empty under another renamed name: R.l_2.a.
package runtime;

public final class ComposerDefaults {
    public static final R.S_2 EMPTY = R.l_2.a;
}
