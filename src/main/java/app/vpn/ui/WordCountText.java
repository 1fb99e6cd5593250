/*
 * Draws one line of text made of the stored count followed by " words separated by spaces". For
 * example, count 12 shows "12 words separated by spaces". When the low two bits of the mask are 2
 * and composer.x() returns true, only composer.L() runs.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WordCountText implements Function2 {
    public final int count;

    public WordCountText(int count) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        R.p_2 composer = (R.p_2) firstArg;
        int changed = ((Integer) secondArg).intValue();

        if ((changed & 3) != 2 || !composer.x()) {
            StringBuilder builder = new StringBuilder();
            int count = this.count;

            builder.append(count);
            builder.append(" words separated by spaces");
            String text = builder.toString();

            O.u2_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070);
        } else {
            composer.L();
        }

        return Unit.INSTANCE;
    }
}
