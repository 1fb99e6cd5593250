/*
 * Composable body that forwards its stored token, its enabled and compact flags and its click
 * handler to ClaimScreens.walletItem, along with the session it receives.
 */
package app.vpn.ui;

import kotlin.Unit;
import app.sentinel.NftToken;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeSession;
import runtime.ComposeUtils;

public final class ScreenContent implements Function2 {
    public final NftToken state;
    public final boolean enabled;
    public final boolean compact;
    public final Function0 onClick;
    public ScreenContent(NftToken state, boolean enabled, boolean compact, Function0 onClick, int i) {
        this.state = state;
        this.enabled = enabled;
        this.compact = compact;
        this.onClick = onClick;
    }
    @Override
    public final Object invoke(Object x1, Object x2) {
        // The second invoke argument is ignored; the flags come from ComposeUtils.changedFlags(1)
        // instead.
        ClaimScreens.walletItem(this.state, this.enabled, this.compact, this.onClick, (ComposeSession) x1, ComposeUtils.changedFlags(1));
        return Unit.INSTANCE;
    }
}
