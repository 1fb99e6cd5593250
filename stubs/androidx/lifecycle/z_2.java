// Stand-in: androidx LifecycleOwner under its R8-short name (f() = its lifecycle).
package androidx.lifecycle;

public interface z_2 {
    Lifecycle f();
}
