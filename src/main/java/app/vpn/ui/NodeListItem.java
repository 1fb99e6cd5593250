/*
 * Renders one list entry. It takes the NftToken at the given position and works out whether it is
 * selected and whether the full list holds at least two items. It hands these values, with a
 * select action reused across calls, to ClaimScreens.walletItem.
 */
package app.vpn.ui;

import java.util.List;
import lambdas.ProviderLambda;
import app.sentinel.NftToken;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NodeListItem extends Lambda implements Function4 {
    public final List $items;
    public final List $allItems;
    public final String $selectedId;
    public final Function1 $onSelect;

    public NodeListItem(List list, List list2, String str, Function1 function1) {
        super(4);
        this.$items = list;
        this.$allItems = list2;
        this.$selectedId = str;
        this.$onSelect = function1;
    }

    @Override
    public final Object invoke(Object $this$item, Object index, Object $composer, Object $changed) {
        z.b_2 itemScope = (z.b_2) $this$item;
        int position = ((Number) index).intValue();
        R.p_2 composer = (R.p_2) $composer;
        int intValue = ((Number) $changed).intValue();
        int i = intValue;


        // Flags are filled in only for bits the caller left at 0: 4 or 2 from
        // composer.f(itemScope), then 32 or 16 from composer.d(position).
        if ((intValue & 6) == 0) {
            i |= composer.f(itemScope) ? 4 : 2;

        }


        if ((i & 48) == 0) {
            if (composer.d(position)) {
                i |= 32;

            } else {
                i |= 16;

            }
        }


        // Example: incoming 128 with both checks false becomes 128 | 2 | 16 = 146, so composer.L()
        // runs if composer.x() is true; incoming 0 gives 18 and always draws.
        if ((i & 147) == 146 && composer.x()) {
            composer.L();

        } else {

            // position must be a valid index into $items, or get throws IndexOutOfBoundsException;
            // the multiple flag is taken from $allItems instead, and the null-tolerant areEqual
            // lets a null tokenId match a null $selectedId.
            NftToken nft = (NftToken) this.$items.get(position);
            composer.Q(-660386712);
            boolean multiple = this.$allItems.size() >= 2;
            boolean selected = Intrinsics.areEqual(nft.tokenId, this.$selectedId);
            Function1 onSelect = this.$onSelect;
            boolean changed = composer.f(onSelect) | composer.h(nft);
            Object action = composer.G();
            if (changed || action == R.l_2.a) {
                action = new ProviderLambda(2, (Z3.c_2) onSelect, nft);
                composer.Z(action);
            }
            ClaimScreens.walletItem(nft, multiple, selected, (Function0) action, composer, 0);
            composer.p(false);
        }


        return Unit.INSTANCE;
    }
}
