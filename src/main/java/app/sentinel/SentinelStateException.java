/*
 * IllegalStateException subtype whose constructor rejects a null message via Kotlin's parameter
 * check.
 */
package app.sentinel;

import kotlin.jvm.internal.Intrinsics;

public class SentinelStateException extends IllegalStateException {
    public SentinelStateException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
