// Stand-in: Compose SaveableStateHolderImpl: the saved states by key, over a parent registry.
package A;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Z_2 implements a0.j, a0.c_2 {
    public final Map<Object, Object> saved;
    public final a0.j parent;

    public Z_2(Map<Object, Object> saved, a0.j parent) {
        this.saved = saved;
        this.parent = parent;
    }

    @Override
    public Object consumeRestored(String key) {
        Object value = saved.remove(key);
        return value != null || parent == null ? value : parent.consumeRestored(key);
    }

    /** What the holder saves: a copy of its states. */
    public Map<Object, Object> saveAll() {
        return new LinkedHashMap<>(saved);
    }

    /** SaveableStateProvider(key, content): content composes with this holder as its registry. */
    @Override
    public void d(Object key, Object content, R.p_2 composer, int changed) {
        // The key is ignored, so every key shares this one registry, unlike Compose, which gives
        // each key its own.
        composer.provide(new Object[]{a0.l_2.a.a(this)}, content);
    }
}
