package app.sentinel;

public final class AccountSyncContinuation extends R3.c_2 {

    public Object result;
    public int label;
    public final SentinelRpcClient repository;

    public AccountSyncContinuation(SentinelRpcClient sentinelRpcClient, R3.c_2 continuation) {
        super(continuation);
        this.repository = sentinelRpcClient;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters fetchBalance with null arguments and this
        // object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchBalance(null, null, this);
    }
}
