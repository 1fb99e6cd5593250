// Stand-in: androidx.activity's LifecycleOwner type under its R8-short name.
package b;

public interface l_2 extends androidx.lifecycle.LifecycleOwner {
}
