/*
 * Builds the items of a lazy column from a VeilDvpnUiState, in one of two layouts picked by
 * variant. Each constructor sets the variant and stores its arguments in shared fields, several
 * typed Object or Function, so one field holds different kinds of value in each layout. invoke
 * receives the list scope, checks it, and appends items through z.f_2.a. These mix fixed items
 * from PaymentComposables with ComposableLambdaImpl wrappers around section builders that capture
 * the state and callbacks. Which items appear depends on wallet, walletStored, bluefrensNfts and
 * nftsError in the state.
 */
package app.vpn.ui;

import kotlin.Function;
import L3.Unit;
import Z.ComposableLambdaImpl;
import Z3.Function0;
import Z3.Function1;
import Z3.Function2;
import a4.Intrinsics;
import app.sentinel.NftToken;
import app.vpn.VeilDvpnUiState;

public final class LazyColumnContent implements Function1 {
    // Selects which list this lambda builds.
    public final int variant;
    /**
     * Fields other than variant and state change meaning per constructor. onClose, onCancel,
     * onAction and onConfirm are typed Object so each layout can store its own types there.
     */
    public final VeilDvpnUiState state;
    public final Function onSelect;
    public final R.Y_2 listState;
    public final Object onClose;
    public final Object onCancel;
    public final Function0 onRetry;
    public final Object onAction;
    public final Object onConfirm;

    /**
     * Variant 0 stores a node store in onClose, a Function1 in onCancel, and mutable state holders
     * in onAction and onConfirm. The variant 0 branch of invoke casts them back to exactly those
     * types.
     */
    public LazyColumnContent(VeilDvpnUiState uiState, Function1 function1, R.Y_2 mutableState, D0.e0_2 nodeStore, Function1 function12, Function0 function0, R.Y_2 mutableState2, R.Y_2 mutableState3) {
        this.variant = 0;
        this.state = uiState;
        this.onSelect = function1;
        this.listState = mutableState;
        this.onClose = nodeStore;
        this.onCancel = function12;
        this.onRetry = function0;
        this.onAction = mutableState2;
        this.onConfirm = mutableState3;
    }

    /**
     * Variant 1 reuses the fields differently: onSelect and onClose hold Function0, onCancel holds
     * the NftToken, onAction a Function0 and onConfirm a Function2. The variant is fixed by the
     * constructor, so each branch of invoke only reads fields in the types its own constructor
     * stored.
     */
    public LazyColumnContent(VeilDvpnUiState uiState, Function0 function0, Function0 function02, NftToken nftToken, Function0 function03, Function2 function2, R.Y_2 mutableState, Function0 function04) {
        this.variant = 1;
        this.state = uiState;
        this.onRetry = function0;
        this.onSelect = function02;
        this.onCancel = nftToken;
        this.onAction = function03;
        this.onConfirm = function2;
        this.listState = mutableState;
        this.onClose = function04;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        z.f_2 lazyListScope = (z.f_2) obj;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // Items are appended in a fixed sequence: two fixed items, a block combining the
                // state with onSelect, a list item over listState, a middle item, two support
                // items sharing the node store and callback, and another fixed item.
                z.f_2.a(lazyListScope, PaymentComposables.settingsFirstItem, 3);
                z.f_2.a(lazyListScope, PaymentComposables.settingsSecondItem, 3);
                Function1 function1 = (Function1) this.onSelect;
                VeilDvpnUiState uiState = this.state;
                ComposableBlock composableBlock = new ComposableBlock(6, uiState, function1);
                z.f_2.a(lazyListScope, new ComposableLambdaImpl(-892750151, true, composableBlock), 3);
                R.Y_2 mutableState = this.listState;
                ListItemContent listItemContent = new ListItemContent(uiState, mutableState, 1);
                z.f_2.a(lazyListScope, new ComposableLambdaImpl(1270552058, true, listItemContent), 3);
                z.f_2.a(lazyListScope, PaymentComposables.settingsMiddleItem, 3);
                D0.e0_2 nodeStore = (D0.e0_2) this.onClose;
                Function1 function12 = (Function1) this.onCancel;
                SupportAndPrivacyItems supportAndPrivacyItems = new SupportAndPrivacyItems(nodeStore, (Z3.c_2) function12, 0);
                z.f_2.a(lazyListScope, new ComposableLambdaImpl(1302189180, true, supportAndPrivacyItems), 3);
                SupportAndPrivacyItems supportAndPrivacyItems2 = new SupportAndPrivacyItems(nodeStore, (Z3.c_2) function12, 1);
                z.f_2.a(lazyListScope, new ComposableLambdaImpl(-829475907, true, supportAndPrivacyItems2), 3);
                z.f_2.a(lazyListScope, PaymentComposables.settingsAfterSupportItem, 3);
                // The two wallet items are added when a wallet is loaded or walletStored is true.
                // With wallet null and walletStored false they are left out, and the list goes
                // straight to the onConfirm item.
                if (uiState.wallet != null || uiState.walletStored) {
                    Function0 function0 = this.onRetry;
                    ListItemContentLambda listItemContentLambda = new ListItemContentLambda((Z3.a_2) function0, 2);
                    z.f_2.a(lazyListScope, new ComposableLambdaImpl(-639408484, true, listItemContentLambda), 3);
                    R.Y_2 mutableState2 = (R.Y_2) this.onAction;
                    SettingsItemsLambda settingsItemsLambda = new SettingsItemsLambda(mutableState2, 6);
                    z.f_2.a(lazyListScope, new ComposableLambdaImpl(-790466605, true, settingsItemsLambda), 3);
                }
                // These last two items are appended in every case, whatever the wallet state.
                R.Y_2 mutableState3 = (R.Y_2) this.onConfirm;
                SettingsItemsLambda settingsItemsLambda2 = new SettingsItemsLambda(mutableState3, 7);
                z.f_2.a(lazyListScope, new ComposableLambdaImpl(-797838785, true, settingsItemsLambda2), 3);
                z.f_2.a(lazyListScope, PaymentComposables.settingsLastItem, 3);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                Function0 function0 = this.onRetry;
                VeilDvpnUiState uiState = this.state;
                // The first plans section is added unconditionally, with onRetry as its callback.
                PlansSection plansSection = new PlansSection(uiState, function0, 0);
                z.f_2.a(lazyListScope, new ComposableLambdaImpl(-331529704, true, plansSection), 3);
                // Without a wallet the list ends after a second PlansSection using onSelect.
                // checkoutLastItem is not appended on this path.
                if (uiState.wallet == null) {
                    Function0 function02 = (Function0) this.onSelect;
                    PlansSection plansSection2 = new PlansSection(uiState, function02, 1);
                    z.f_2.a(lazyListScope, new ComposableLambdaImpl(-1598245965, true, plansSection2), 3);
                } else {
                    Function0 function03 = (Function0) this.onAction;
                    Function2 function2 = (Function2) this.onConfirm;
                    NftToken nftToken = (NftToken) this.onCancel;
                    // With a wallet, the deposit section receives the NftToken from onCancel
                    // together with onAction and onConfirm.
                    DepositMethodsSection depositMethodsSection = new DepositMethodsSection(uiState, nftToken, function03, function2, 0);
                    z.f_2.a(lazyListScope, new ComposableLambdaImpl(-1173183556, true, depositMethodsSection), 3);
                    // The NFT list item is skipped when bluefrensNfts is empty. The error slot
                    // appears only when nftsError is non-null. The two checks are independent, so
                    // both, either or neither can show.
                    if (!uiState.bluefrensNfts.isEmpty()) {
                        R.Y_2 mutableState = this.listState;
                        ListItemContent listItemContent = new ListItemContent(uiState, mutableState, 0);
                        z.f_2.a(lazyListScope, new ComposableLambdaImpl(2046839383, true, listItemContent), 3);
                    }
                    String nftsError = uiState.nftsError;
                    if (nftsError != null) {
                        SlotContentLambda slotContentLambda = new SlotContentLambda(nftsError, 1);
                        z.f_2.a(lazyListScope, new ComposableLambdaImpl(1353461404, true, slotContentLambda), 3);
                    }
                    // The third PlansSection and then checkoutLastItem close the wallet path.
                    Function0 function04 = (Function0) this.onClose;
                    PlansSection plansSection3 = new PlansSection(uiState, function04, 2);
                    z.f_2.a(lazyListScope, new ComposableLambdaImpl(-1276638925, true, plansSection3), 3);
                    z.f_2.a(lazyListScope, PaymentComposables.checkoutLastItem, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
