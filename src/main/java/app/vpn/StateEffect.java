/*
 * A no-argument callback whose kind selects one action on a VpnViewModel. The actions are: read
 * the wallet from the current UI state, check that the connection is not blocked, restart
 * connection work, schedule a retry, or reset wallet setup. Kinds 0 to 4 pick fixed branches, and
 * any other value takes the reset branch.
 */
package app.vpn;

import app.vpn2.BillingMode;
import app.vpn2.VpnConnectionState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateEffect implements Function0 {
    public final int kind;
    public final VpnViewModel service;

    public StateEffect(VpnViewModel service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        VpnViewModel service = this.service;
        switch (this.kind) {
            case 0:
                return ((VeilDvpnUiState) service.uiState.getValue()).wallet;
            case 1:
                return ((VeilDvpnUiState) service.uiState.getValue()).wallet;
            case 2:
                // Returns true for every connection state except BLOCKED.
                return Boolean.valueOf(((VeilDvpnUiState) service.uiState.getValue()).vpnState != VpnConnectionState.BLOCKED);
            case 3:
                List list = VpnViewModel.RETRY_DELAYS_MS;
                // A pending reconnect is attempted first, and only then is the endpoint fetch
                // started.
                service.reconnectIfPending();
                service.startEndpointFetch();
                return unit;
            case 4:
                List list2 = VpnViewModel.RETRY_DELAYS_MS;
                service.scheduleRetry(24);
                return unit;
            default:
                // The error is always cleared first. The state is rewritten only when
                // syncWalletState returns false.
                service.clearError();
                if (!service.syncWalletState()) {
                    MutableStateFlow mutableStateFlow = service.uiState;
                    Object value;
                    // A compareAndSet loop: the copy is rebuilt from the latest value and retried
                    // until no other update lands between the read and the write, so concurrent
                    // changes to other fields survive. The copy sets billing mode to CRYPTO and
                    // setup mode to CHOOSE.
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value,
                            VeilDvpnUiState.copy$default((VeilDvpnUiState) value, null, BillingMode.CRYPTO, null, null, false, false, null, null, null, null,
                            false, null, null, null, null, false, false, null, null, false, null, false, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                            null, null, null, false, null, 0L, null, null, null, null, null, null, 0L, null, null,
                            false, WalletSetupMode.CHOOSE, null, null, false, null, null, false, false, null, null, false, null,
                            null, false, null, -5, -134217729, 1023)));
                }
                return unit;
        }
    }
}
