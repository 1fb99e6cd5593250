/*
 * Coroutine body that reads an account balance tied to a block height. It asks the WalletChain
 * client for the latest height, then for the balance of the given address, chain id and denom at
 * that height, and pairs the two. Any failure other than cancellation is caught and stored in the
 * returned Result instead of thrown, so callers see success or failure as a value.
 */
package app.sentinel;

import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import kotlin.Pair;
import L3.Result;
import L3.Unit;
import kotlin.coroutines.Continuation;
import R3.SuspendLambda;
import Z3.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BalanceFetcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Result<? extends Pair>>, Object> {
    public final String $address;
    public final String $chainId;
    public final String $denom;
    public final WalletChain $nodeClient;
    public Object L$0;

    public BalanceFetcher(WalletChain walletChain, String address, String chainId, String denom, Continuation continuation) {
        super(2, continuation);
        this.$nodeClient = walletChain;
        this.$address = address;
        this.$chainId = chainId;
        this.$denom = denom;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        // Each run gets a fresh copy carrying the same four inputs, with the scope argument kept
        // in L$0.
        BalanceFetcher fetcher = new BalanceFetcher(this.$nodeClient, this.$address, this.$chainId, this.$denom, continuation);
        fetcher.L$0 = obj;
        return fetcher;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Result<? extends Pair>> continuation) {
        return ((BalanceFetcher) i(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object balanceSnapshot;
        p5.d_2.b0(result);
        try {
            Long latestBlockHeight = this.$nodeClient.fetchLatestHeight(this.$address);
            // A missing or non-positive height stops the work before any balance query, so a
            // balance is always tied to a height of at least 1; for example, a height of 0 throws
            // here.
            if (latestBlockHeight == null || latestBlockHeight.longValue() <= 0) {
                throw new IllegalStateException("Endpoint returned an invalid block height.");
            }
            String balance = this.$nodeClient.fetchBalance(this.$address, this.$chainId, this.$denom, latestBlockHeight);
            // matches() tests the whole string and + needs at least one digit, so "12500" passes,
            // while "12.5", "-3" and "" throw.
            Pattern pattern = Pattern.compile("[0-9]+");
            if (!pattern.matcher(balance).matches()) {
                throw new IllegalStateException("Endpoint returned an invalid balance.");
            }
            balanceSnapshot = new Pair(latestBlockHeight, balance);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            balanceSnapshot = p5.d_2.p(e);
        }
        return new Result(balanceSnapshot);
    }
}
