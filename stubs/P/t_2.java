// Stand-in: Compose slider state: m its value, e(delta) the value moved by delta within 0..1.
package P;

public class t_2 {
    public final R.f0_2 m = new R.f0_2(0.0F);

    public Float e(float delta) {
        return Math.max(0.0F, Math.min(1.0F, (Float) m.getValue() + delta));
    }
}
