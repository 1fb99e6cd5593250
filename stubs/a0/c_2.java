// Stand-in: Compose SaveableStateHolder (d composes content under a key's saved state).
package a0;

public interface c_2 {
    void d(Object key, Object content, R.p_2 composer, int changed);
}
