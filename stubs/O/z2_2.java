// Stand-in: material3 Typography: its fifteen text styles in material3's order (display, headline,
// title, body, label: large, medium, small).
package O;

import L0.I_2;

public final class z2_2 extends material.Typography {
    public final I_2 a = style(57, 400);
    public final I_2 b = style(45, 400);
    public final I_2 c = style(36, 400);
    public final I_2 d = style(32, 400);
    public final I_2 e = style(28, 400);
    public final I_2 f = style(24, 400);
    public final I_2 g = style(22, 400);
    public final I_2 h = style(16, 500);
    public final I_2 i = style(14, 500);
    public final I_2 j = style(16, 400);
    public final I_2 k = style(14, 400);
    public final I_2 l = style(12, 400);
    public final I_2 m = style(14, 500);
    public final I_2 n = style(12, 500);
    public final I_2 o = style(11, 500);

    public z2_2() {
        headline = e;
        title = g;
        subtitle = h;
        paragraph = j;
        body = k;
        caption = l;
        label = n;
    }

    /**
     * Sets only size and weight; material3 styles also carry line height and letter spacing.
     */
    private static I_2 style(int sp, int weight) {
        return new I_2(0L, 4294967296L | (Float.floatToRawIntBits(sp) & 0xFFFFFFFFL), new Q0.k_2(weight));
    }
}
