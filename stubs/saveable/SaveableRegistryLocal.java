// Stand-in: Compose LocalSaveableStateRegistry (no registry unless one is provided).
package saveable;

public final class SaveableRegistryLocal {
    public static final R.N0_2 current = new R.N0_2("LocalSaveableStateRegistry", () -> null);
}
