// Stands for Guava com.google.common.base.Stopwatch, whose fields the inlined caller sets directly.
package app.common;

import java.util.concurrent.TimeUnit;

public final class ElapsedTimer {
    public boolean running;
    public long startNanos;
    public long elapsedNanos;

    public long elapsed(TimeUnit unit) {
        long nanos = running ? System.nanoTime() - startNanos + elapsedNanos : elapsedNanos;
        return unit.convert(nanos, TimeUnit.NANOSECONDS);
    }

    @Override
    public String toString() {
        // Always whole ms; Guava's picks the best unit.
        return elapsed(TimeUnit.MILLISECONDS) + " ms";
    }
}
