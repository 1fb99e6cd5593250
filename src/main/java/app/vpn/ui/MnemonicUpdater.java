/*
 * Wraps ClaimScreens.updateWordCount as a one-argument function reference that carries the
 * callback and state it needs, so callers only pass the new String.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MnemonicUpdater extends FunctionReferenceImpl implements Function1 {
    public final Function1 $onKeyLoaded;
    public final R.Y_2 $mnemonic$delegate;

    public MnemonicUpdater(Function1 function1, R.Y_2 mutableState) {
        super(1, a4.h_2.class, "updateMnemonic", "ImportWalletContent$updateMnemonic(Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.$onKeyLoaded = function1;
        this.$mnemonic$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails this cast with ClassCastException before updateWordCount is
        // reached.
        String p0 = (String) obj;
        ClaimScreens.updateWordCount(this.$mnemonic$delegate, this.$onKeyLoaded, p0);
        return Unit.INSTANCE;
    }
}
