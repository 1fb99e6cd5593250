// Stand-in: FontWeight.Companion under a renamed name: STRONG is Bold.
package font;

public final class FontWeights {
    public static final Q0.k_2 STRONG = Q0.k_2.p;
}
