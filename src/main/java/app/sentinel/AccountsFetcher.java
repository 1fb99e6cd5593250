/*
 * Queries each configured REST endpoint in turn for one account's record under the Cosmos auth
 * accounts path, and returns whatever WalletUtils.selectLatestAccount makes of the bodies that
 * came back. invoke builds a fresh instance bound to the given completion and runs it straight
 * through, so every call starts with its own empty candidate list. The endpoints, scope, client
 * and address are fixed at construction and copied unchanged into that fresh instance.
 */
package app.sentinel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import app.wallet.support.WalletUtils;
import base.Failure;
import kotlin.Unit;
import continuation.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

public final class AccountsFetcher extends ContinuationImpl implements Function1 {

    public final String address;
    public final List endpoints;
    public final CoroutineScope scope;
    public final SentinelClient client;

    public AccountsFetcher(List endpoints, CoroutineScope coroutineScope, SentinelClient client, String address, Continuation continuation) {
        super(1, continuation);

        this.endpoints = endpoints;

        this.scope = coroutineScope;

        this.client = client;
        this.address = address;

    }

    @Override
    public final Object invoke(Object continuation) {
        Continuation completion = (Continuation) continuation;
        SentinelClient client = this.client;
        String accountAddress = this.address;

        return new AccountsFetcher(this.endpoints, this.scope, client, accountAddress, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object response;

        String accountAddress = this.address;
        p5.d_2.b0(result);
        List<String> jsonCandidates = new ArrayList<>();
        // Endpoints are called one at a time in list order; a failure on one only drops that
        // endpoint's body and the loop goes on.
        for (String endpoint : (List<String>) this.endpoints) {
            try {
                response = this.client.httpGet(endpoint + "/cosmos/auth/v1beta1/accounts/" + accountAddress);
            } catch (Throwable th) {
                response = p5.d_2.p(th);
            }
            if (response instanceof Failure) {
                response = null;
            }
            String json = (String)response;
            if (json != null) {
                jsonCandidates.add(json);
            }
        }
        // A Failure or null response is left out, so selectLatestAccount gets an empty list when
        // there are no endpoints or none answered.
        return WalletUtils.selectLatestAccount(jsonCandidates);
    }
}
