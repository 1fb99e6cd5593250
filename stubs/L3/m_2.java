// Stand-in: kotlin.UNINITIALIZED_VALUE under its R8-short name (a = the marker).
package L3;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }
}
