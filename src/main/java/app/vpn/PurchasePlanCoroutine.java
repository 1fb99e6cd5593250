/*
 * Runs viewModel.purchaseCryptoPlan as a two-argument coroutine block that uses the usual label
 * state machine. invoke builds a fresh instance through i and then starts it through l, so one
 * instance is never reused across launches. The wallet, plan and option are fixed at construction
 * and passed unchanged to the purchase.
 */
package app.vpn;

import P3.d_2;
import R3.i_2;
import app.sentinel.SentinelPlanDetails;
import app.vpn2.PlanOption;
import app.vpn2.WalletIdentity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the plan screen's crypto purchase: runs VpnViewModel.purchaseCryptoPlan once.
 */
public final class PurchasePlanCoroutine extends i_2 implements Function2 {
    public final VpnViewModel viewModel;
    public final WalletIdentity wallet;
    public final SentinelPlanDetails plan;
    public final PlanOption option;
    /**
     * The state of the machine: 0 before the purchase starts, and 1 once it has been called.
     */
    public int label;

    public PurchasePlanCoroutine(VpnViewModel viewModel, WalletIdentity wallet, SentinelPlanDetails plan, PlanOption option, d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.wallet = wallet;
        this.plan = plan;
        this.option = option;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new instance is made for each invocation, so label starts at 0 and the purchase runs
        // exactly once per launch.
        return ((PurchasePlanCoroutine) i((d_2) completion, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final d_2 i(d_2 completion, Object value) {
        return new PurchasePlanCoroutine(viewModel, wallet, plan, option, completion);
    }

    @Override
    public final Object l(Object result) {
        // On resumption with a failed result, the purchase's exception is rethrown here instead of
        // being swallowed.
        ResultKt.throwOnFailure(result);
        // On the first entry label is 0, so the purchase is called. When it resumes after
        // suspending, label is already 1, so the call is skipped and Unit is returned.
        if (label == 0) {
            label = 1;
            Object outcome = viewModel.purchaseCryptoPlan(wallet, plan, option, this);
            // The suspension marker is passed up unchanged, so the caller knows the coroutine is
            // paused and not finished.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
