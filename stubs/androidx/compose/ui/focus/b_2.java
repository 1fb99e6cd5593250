// Stand-in: Compose FocusOwnerImpl under its R8-short name: f = the root focus target, c = the
// owner's clear-focus callback.
package androidx.compose.ui.focus;

public final class b_2 {
    public final i0.r_2 f = new i0.r_2();
    public final Z3.a_2 c;

    public b_2(Z3.a_2 onClearFocusForOwner) {
        this.c = onClearFocusForOwner;
    }
}
