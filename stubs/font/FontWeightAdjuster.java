// Stand-in: Compose's reader of Configuration.fontWeightAdjustment (API 31).
package font;

import android.content.Context;

public final class FontWeightAdjuster {
    public static final FontWeightAdjuster instance = new FontWeightAdjuster();

    /**
     * Reads it on any API level, while Compose reads it only from 31.
     */
    public int adjustment(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
