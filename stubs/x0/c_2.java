// Stand-in: Compose VelocityTracker: a x axis, b y axis, c the last pointer position (packed offset).
package x0;

public final class c_2 {
    public final b_2 a = new b_2();
    public final b_2 b = new b_2();
    public long c;
}
