// Stand-in: androidx ContextCompat (getMainExecutor).
package compat;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextHelper {
    private ContextHelper() {}

    public static Executor mainExecutor(Context context) {
        // Needs API 28 here, while ContextCompat also serves older levels.
        return context.getMainExecutor();
    }
}
