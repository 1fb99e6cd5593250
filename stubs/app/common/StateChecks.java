// Stands for Guava com.google.common.base.Preconditions.checkState(expression, message), arguments as the callers give them.
package app.common;

import com.google.common.base.Preconditions;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }
}
