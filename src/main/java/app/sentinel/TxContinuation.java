package app.sentinel;

import java.math.BigInteger;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;

/**
 * Keeps purchaseSubscription's keys, amounts, URLs, lock and counters while it is suspended, so the
 * call can resume where it stopped.
 */
public final class TxContinuation extends ContinuationImpl {
    public boolean savedFlag;
    public int savedIndex;
    public int savedCount;
    public Object result;
    public int label;
    public String savedAddress;
    public byte[] savedPublicKey;
    public byte[] savedBodyBytes;
    public BigInteger savedAmount;
    public String savedMemo;
    public Set savedSet;
    public String savedText;
    public byte[] savedPrivateKey;
    public Function2 savedCallback;
    public Mutex savedMutex;
    public List savedUrls;
    public List savedFallbackUrls;
    public SessionSponsorship savedSponsorship;
    public final ApiClient client;

    public TxContinuation(ApiClient sentinelSubscriptionClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = sentinelSubscriptionClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so purchaseSubscription reuses this state instead of
        // treating the call as new.
        this.label |= Integer.MIN_VALUE;
        return this.client.purchaseSubscription(null, null, null, null, null, null, false, null, null, null, this);
    }
}
