// Stand-in: Compose's rememberSaveable side effect: brings the holder up to date and registers its
// value with the registry, saved through the saver.
package saveable;

import kotlin.jvm.functions.Function0;

public final class SaveableEffect implements Function0<Object> {
    private final SaveableStateHolder holder;
    private final Saver saver;
    private final SaveableRegistry registry;
    private final String key;
    private final Object value;
    private final Object[] inputs;

    public SaveableEffect(SaveableStateHolder holder, Saver saver, SaveableRegistry registry, String key, Object value,
            Object[] inputs) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public Object invoke() {
        boolean registryChanged = holder.registry != registry;
        holder.saver = saver;
        holder.registry = registry;
        holder.key = key;
        holder.value = value;
        holder.inputs = inputs;
        // Registers only on a new registry here; Compose also re-registers on a new key,
        // unregistering the old entry.
        if (registry != null && registryChanged) {
            registry.registerProvider(key, () -> holder.value == null ? null : holder.saver.save.invoke(holder.value));
        }
        return kotlin.Unit.INSTANCE;
    }
}
