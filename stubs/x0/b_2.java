// Stand-in: Compose VelocityTracker1D: keeps (time, value) samples in a ring b (c = next slot) and gives a velocity.
package x0;

public final class b_2 {
    /** The sample ring: each slot a long[]{timeMillis, Float bits of value}, or null. */
    public final Object[] b = new Object[20];
    public int c;

    public void a(long timeMillis, float value) {
        b[c] = new long[] {timeMillis, Float.floatToRawIntBits(value)};
        c = (c + 1) % b.length;
    }

    /** The velocity in units per second over the samples of the last 100 ms, held within -max..max. */
    public float b(float max) {
        long[] newest = null;
        long[] oldest = null;
        for (int i = 1; i <= b.length; i++) {
            long[] sample = (long[]) b[(c - i + b.length) % b.length];
            if (sample == null) {
                break;
            }
            if (newest == null) {
                newest = sample;
            } else if (newest[0] - sample[0] > 100) {
                break;
            }
            oldest = sample;
        }
        if (newest == null || oldest == newest || newest[0] == oldest[0]) {
            return 0.0F;
        }
        // Slope from only the newest and oldest samples; Compose fits all samples in the window.
        float distance = Float.intBitsToFloat((int) newest[1]) - Float.intBitsToFloat((int) oldest[1]);
        float velocity = distance * 1000.0F / (newest[0] - oldest[0]);
        return Math.max(-max, Math.min(max, velocity));
    }
}
