// Stand-in: kotlin.UnsafeLazyImpl under its R8-short name (k = initializer, l = value or m_2.a).
package L3;

public final class o_2 implements d_2, java.io.Serializable {
    /**
     * Unlike kotlin.UnsafeLazyImpl, no constructor sets this, and getValue needs it.
     */
    public Z3.a_2 k;
    public Object l = m_2.a;

    @Override
    public Object getValue() {
        if (l == m_2.a) {
            l = k.a();
            k = null;
        }
        return l;
    }

    @Override
    public boolean isInitialized() {
        return l != m_2.a;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
