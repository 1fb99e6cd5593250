// Stand-in: Compose slider helpers: a(state, value) sets the value.
package P;

public final class q_2 {
    private q_2() {
    }

    public static void a(R.f0_2 state, Object value) {
        state.setValue(value);
    }
}
