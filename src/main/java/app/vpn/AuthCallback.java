/*
 * Turns the wallet prompt's outcome into a view-model call, using the walletSecurityState field on
 * MainActivity as the only record of which action was asked for. MainActivity has to set that
 * field before the prompt starts, because this callback reads it only when the result arrives.
 */
package app.vpn;

import com.talnorio.veildvpn.MainActivity;

import prompt.AuthenticationCallback;

/**
 * Receives the wallet security prompt's result and runs the action MainActivity set before
 * authenticating. The pending action is cleared on success and on error, so one authentication
 * runs at most one action.
 */
public final class AuthCallback extends AuthenticationCallback {
    public final MainActivity activity;

    public AuthCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        MainActivity mainActivity = this.activity;
        // The pending action is cleared before anything else, so a later success callback cannot
        // run it.
        mainActivity.walletSecurityState = PendingAuthAction.NONE;
        // Cancelling (by the system, the user or the negative button) is no error to show.
        if (!MainActivity.SHARED_SET.contains(errorCode)) {
            // Only errors outside SHARED_SET reach the user, as a plain message built from the
            // prompt's error text.
            mainActivity.getWalletViewModel().showMessage(errString.toString());
        }
    }

    @Override
    public final void onAuthenticationSucceeded(Result result) {
        MainActivity mainActivity = this.activity;
        // The action is read and then reset before dispatch, so a repeated success callback sees
        // NONE and falls to the default branch.
        PendingAuthAction action = mainActivity.walletSecurityState;
        mainActivity.walletSecurityState = PendingAuthAction.NONE;
        VpnViewModel viewModel = mainActivity.getWalletViewModel();
        switch (action) {
            case REVEAL_MNEMONIC:
                viewModel.revealMnemonic();
                return;
            case REMOVE_WALLET:
                viewModel.removeWallet();
                return;
            case RESET_APP:
                viewModel.resetApp();
                return;
            case COMMERCIAL_PAYMENT:
                viewModel.confirmCommercialPayment();
                return;
            // NONE, or any other value, does nothing.
            default:
                return;
        }
    }
}
