package app.sentinel;

import java.util.Set;

public final class RepositoryCallContinuation extends R3.c_2 {

    public String L$0;
    public String L$1;
    public Long L$2;
    public Set L$3;
    public long J$0;
    public Object result;
    public int label;
    public final SentinelRpcClient repository;

    public RepositoryCallContinuation(SentinelRpcClient sentinelRpcClient, R3.c_2 continuation) {
        super(continuation);
        this.repository = sentinelRpcClient;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters pollForSession with four null arguments and
        // this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.pollForSession(null, null, null, null, this);
    }
}
