/*
 * Coroutine body that passes the string in its address field to WalletChain.mnemonicToPrivateKey
 * and returns that call's result. create builds a fresh instance with the same viewModel and
 * address for each run, and invoke starts it with Unit as the resume value, which goes through
 * PlanUtils.throwIfFailure before the call.
 */
package app.vpn;

import kotlin.Unit;
import R3.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.sentinel.WalletChain;
import app.subscription.PlanUtils;

public final class ResolveAddressSuspend extends SuspendLambda implements Function2 {
    public final String address;
    public final VpnViewModel viewModel;

    public ResolveAddressSuspend(VpnViewModel viewModel, String address, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.address = address;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ResolveAddressSuspend) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ResolveAddressSuspend(this.viewModel, this.address, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PlanUtils.throwIfFailure(result);
        return WalletChain.mnemonicToPrivateKey(this.address);
    }
}
