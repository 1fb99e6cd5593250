/*
 * Draws the header through LocationComponents.SectionHeader unless LocationListItems.skip reports
 * a skip. The subtitle is the list's size followed by NFTs, so three items give 3 NFTs.
 */
package app.vpn.ui;

import java.util.List;

/** The NFT list's header (SessionAction): how many NFTs follow. */
public final class HeaderItem implements Z3.f_2 {
    final int kind;
    final List items;

    public HeaderItem(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object e(Object scope, Object composerObj, Object changed) {
        R.p_2 composer = (R.p_2) composerObj;
        if (!LocationListItems.skip(composer, changed)) {
            LocationComponents.SectionHeader("NFTs", items.size() + " NFTs", composer, 6, 0);
        }
        return L3.n_2.a;
    }
}
