// Stand-in: kotlin.SynchronizedLazyImpl under its R8-short name.
package L3;

/**
 * Has no writeReplace, unlike kotlin's SynchronizedLazyImpl, so it serializes as itself rather
 * than as an initialized lazy.
 */
public final class k_2 implements d_2, java.io.Serializable {
    private kotlin.jvm.functions.Function0 initializer;
    private volatile Object value = m_2.a;

    public k_2(kotlin.jvm.functions.Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != m_2.a) {
            return current;
        }
        synchronized (this) {
            if (value == m_2.a) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != m_2.a;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
