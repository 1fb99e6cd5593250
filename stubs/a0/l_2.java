// Stand-in: Compose LocalSaveableStateRegistry under its R8-short name (the same local as
// saveable.SaveableRegistryLocal.current).
package a0;

public final class l_2 {
    public static final R.N0_2 a = saveable.SaveableRegistryLocal.current;
}
