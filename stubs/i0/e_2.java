// Stand-in: Compose FocusInvalidationManager under its R8-short name: e, d and c the focus
// properties, event and target nodes waiting to be invalidated, f the targets already updated,
// b the owner's focus-state invalidation.
package i0;

public final class e_2 {
    public final Z3.a_2 b;
    public final q.C_2 c = new q.C_2();
    public final q.C_2 d = new q.C_2();
    public final q.C_2 e = new q.C_2();
    public final q.C_2 f = new q.C_2();

    public e_2(Z3.a_2 invalidateOwnerFocusState) {
        this.b = invalidateOwnerFocusState;
    }
}
