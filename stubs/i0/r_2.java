// Stand-in: Compose FocusTargetNode under its R8-short name: H0() = focusState, K0() =
// invalidateFocus (the stand-in host has no focus, so a target keeps the state it was given).
package i0;

public class r_2 extends d0.o_2 {
    public q_2 state = q_2.Inactive;

    public q_2 H0() {
        return state;
    }

    public void K0() {
    }
}
