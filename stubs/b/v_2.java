// Stand-in: androidx.activity OnBackPressedDispatcherOwner (b() its dispatcher).
package b;

public interface v_2 {
    u_2 b();
}
