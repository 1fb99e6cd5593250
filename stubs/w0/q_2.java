// Stand-in: Compose PointerInputChange: b uptime in ms, c position (packed offset).
package w0;

public final class q_2 {
    public final long b;
    public final long c;

    public q_2(long uptimeMillis, long position) {
        this.b = uptimeMillis;
        this.c = position;
    }
}
