/*
 * info.wallet is read inside a(), not in the constructor, so each call reports the address the
 * state object holds at that moment. Kind 0 passes the Cosmos address with its label, and every
 * other kind, negatives included, passes the Sentinel address.
 */
package app.vpn.ui;

import app.vpn.VeilDvpnUiState;

/* Hands a labelled wallet address to the copy callback; kind selects the address. */
public final class AddressCopyAction implements Z3.a_2 {

    public final int kind;

    public final Z3.e_2 onCopied;

    public final VeilDvpnUiState info;

    public AddressCopyAction(Z3.e_2 onCopied, VeilDvpnUiState info, int kind) {
        this.kind = kind;
        this.onCopied = onCopied;
        this.info = info;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.onCopied.f("Cosmos address", this.info.wallet.cosmosAddress);
                break;
            default:
                this.onCopied.f("Sentinel address", this.info.wallet.sentinelAddress);
                break;
        }
        return L3.n_2.a;
    }
}
