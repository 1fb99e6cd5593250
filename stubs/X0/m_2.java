// Stand-in: Compose TextUnit's unpacking: b = its type bits (1 << 32 sp, 2 << 32 em), c = its value.
package X0;

public final class m_2 {
    private m_2() {
    }

    public static long b(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
