// Stand-in: Compose FocusEventModifierNode under its R8-short name: r0 = onFocusEvent.
package i0;

public interface c_2 {
    void r0(q_2 state);
}
