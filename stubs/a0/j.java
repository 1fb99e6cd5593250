// Stand-in: Compose SaveableStateRegistry (values restored by key); saveable.SaveableRegistry is it.
package a0;

public interface j {
    Object consumeRestored(String key);
}
