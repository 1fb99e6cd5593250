/*
 * Reads the signing account's number and sequence for an address by asking each given RPC
 * endpoint, and returns the answer with the highest sequence. Each endpoint is tried in list order
 * inside its own try, so a failing endpoint does not stop the others. If no endpoint gives a
 * usable account, the call throws with the last failure attached. g runs l on a fresh instance
 * bound to the continuation.
 */
package app.sentinel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;

public final class FetchSentinelAccount extends R3.i_2 implements Z3.c_2 {
    public final SentinelRpcClient this$0;
    public final List<String> $rpcUrls;
    public final String $address;

    public FetchSentinelAccount(SentinelRpcClient sentinelRpcClient, List<String> rpcUrls, String address, P3.d_2 continuation) {
        super(1, continuation);
        this.this$0 = sentinelRpcClient;
        this.$rpcUrls = rpcUrls;
        this.$address = address;
    }

    @Override
    public final Object g(Object obj) {
        P3.d_2 continuation = (P3.d_2) obj;
        return new FetchSentinelAccount(this.this$0, this.$rpcUrls, this.$address, continuation).l(L3.n_2.a);
    }

    @Override
    public final Object l(Object obj) {
        p5.d_2.b0(obj);
        String address = this.$address;
        SentinelRpcClient sentinelRpcClient = this.this$0;
        sentinelRpcClient.getClass();
        // Collects one SentinelSigningAccount for each endpoint that answered with a valid
        // account.
        ArrayList arrayList = new ArrayList();
        // Overwritten by each later failure, so the final error message describes the last failing
        // endpoint rather than the first.
        Throwable th = null;
        for (String rpcUrl : this.$rpcUrls) {
            Object objFailure = null;
            try {
                // The body returned by sendHttpRequest is parsed as a JSON object; a body that is
                // not JSON throws here and counts as a failure for this endpoint.
                JSONObject jSONObject = new JSONObject(sentinelRpcClient.sendHttpRequest(i4.h_2.w0(rpcUrl, '/') + "/cosmos/auth/v1beta1/accounts/" + address, "GET", null));
                JSONObject accountJson = jSONObject.optJSONObject("account");
                if (accountJson == null) {
                    throw new IllegalStateException("The Sentinel account was not found on-chain.");
                }
                // When the account holds a base_account object, the number and sequence are read
                // from that object instead of the outer one.
                if (accountJson.optJSONObject("base_account") != null) {
                    accountJson = accountJson.optJSONObject("base_account");
                }
                String accountNumberText = accountJson.optString("account_number");
                a4.i_2.d(accountNumberText, "optString(...)");
                // A null result from parsing makes this endpoint fail rather than fall back to a
                // default number.
                Long parsedAccountNumber = i4.o_2.S(accountNumberText);
                if (parsedAccountNumber == null) {
                    throw new IllegalStateException("Sentinel returned an invalid account number.");
                }
                long accountNumber = parsedAccountNumber.longValue();
                String sequenceText = accountJson.optString("sequence");
                a4.i_2.d(sequenceText, "optString(...)");
                Long parsedSequence = i4.o_2.S(sequenceText);
                if (parsedSequence == null) {
                    throw new IllegalStateException("Sentinel returned an invalid account sequence.");
                }
                objFailure = new SentinelSigningAccount(accountNumber, parsedSequence.longValue());
            } catch (Throwable th2) {
                objFailure = p5.d_2.p(th2);
            }
            Throwable thExceptionOrNull = L3.j.a(objFailure);
            if (thExceptionOrNull != null) {
                th = thExceptionOrNull;
            }
            // After this step objFailure is either the account or null, so only successes reach
            // the list.
            if (objFailure instanceof L3.i_2) {
                objFailure = null;
            }
            SentinelSigningAccount signingAccount = (SentinelSigningAccount) objFailure;
            if (signingAccount != null) {
                arrayList.add(signingAccount);
            }
        }
        // Use the account state with the highest sequence among the endpoints that answered.
        Iterator it = arrayList.iterator();
        SentinelSigningAccount freshest = it.hasNext() ? (SentinelSigningAccount) it.next() : null;
        if (it.hasNext() && freshest != null) {
            long highestSequence = freshest.sequence;
            do {
                Object next = it.next();
                SentinelSigningAccount candidate = (SentinelSigningAccount) next;
                long candidateSequence = candidate.sequence;
                // The comparison is strict, so on a tie the earlier endpoint wins: sequences 12,
                // 15, 15 pick the second endpoint's account.
                if (highestSequence < candidateSequence) {
                    freshest = candidate;
                    highestSequence = candidateSequence;
                }
            } while (it.hasNext());
        }
        if (freshest != null) {
            return freshest;
        }
        // Reached when no endpoint succeeded. This includes an empty URL list, in which case th is
        // still null.
        throw new IllegalStateException("The Sentinel account could not be synchronized: ".concat(TxHelper.describeError(th)), th);
    }
}
