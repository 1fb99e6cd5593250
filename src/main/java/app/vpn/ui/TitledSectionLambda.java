/*
 * The constructor decides which MainComposables function f replays. The state-taking constructor
 * gives kind 0, which calls MainContent, and the all-string constructor gives kind 1, which calls
 * TitledSection. Both kinds pass R.d_2.S(flags | 1) as the mask and return L3.n_2.a.
 */
package app.vpn.ui;

import app.vpn.VeilDvpnUiState;

public final class TitledSectionLambda implements Z3.e_2 {
    /**
     * first, second and content are stored as Object and cast back in f by kind: VeilDvpnUiState,
     * y.K and Z3.c_2 for kind 0, and strings for kind 1.
     */
    public final Object first;
    public final Object second;
    public final Z3.a_2 onConfirm;
    public final Z3.a_2 onCancel;
    public final Object content;
    public final int flags;
    public final int kind;

    public TitledSectionLambda(VeilDvpnUiState first, y.K second, Z3.a_2 onConfirm, Z3.a_2 onCancel, Z3.c_2 content, int flags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.content = content;
        this.flags = flags;
    }

    /**
     * content comes third here, ahead of the callbacks, unlike in the other constructor.
     */
    public TitledSectionLambda(String first, String second, String content, Z3.a_2 onConfirm, Z3.a_2 onCancel, int flags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.content = content;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                R.p_2 composer = (R.p_2) composerObj;
                ((Integer) changedObj).intValue();
                // Bit 0 is forced on: flags 2 gives R.d_2.S(3).
                int changed = R.d_2.S(flags | 1);
                MainComposables.MainContent((VeilDvpnUiState) this.first, (y.K) this.second, onConfirm, onCancel, (Z3.c_2) content, composer, changed);
                return L3.n_2.a;
            }
            default: {
                R.p_2 composer = (R.p_2) composerObj;
                ((Integer) changedObj).getClass();
                int changed = R.d_2.S(flags | 1);
                String first = (String) this.first;
                String second = (String) this.second;
                Z3.a_2 onConfirm = this.onConfirm;
                Z3.a_2 onCancel = this.onCancel;
                MainComposables.TitledSection(first, second, (String) content, onConfirm, onCancel, composer, changed);
                return L3.n_2.a;
            }
        }
    }
}
