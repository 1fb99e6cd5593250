/*
 * Runs an HTTP GET for a base URL and path as a suspendable block tied to an ApiClient. invoke
 * makes a fresh copy through create, with the scope stored in L$0, and runs it at once.
 * invokeSuspend sends the request and wraps either the response or the handled failure in a
 * core.Outcome.
 */
package app.sentinel;

import app.plans.Completion;

public final class RemoteGetContinuation extends coroutines.SuspendBlock implements kotlin.jvm.functions.Function2 {
    public Object L$0;
    public final ApiClient this$0;
    public final String val$baseUrl;
    public final String val$path;
    public final int val$timeoutMs;

    /**
     * Captures the base URL, path and timeout, so every copy made by create repeats the same
     * request.
     */
    public RemoteGetContinuation(ApiClient client, String baseUrl, String path, int timeoutMs, Completion completion) {
        super(2, completion);
        this.this$0 = client;
        this.val$baseUrl = baseUrl;
        this.val$path = path;
        this.val$timeoutMs = timeoutMs;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        concurrency.TaskScope taskScope = (concurrency.TaskScope) scope;
        return ((RemoteGetContinuation) this.create((Completion) completion, taskScope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Completion create(Completion completion, Object value) {
        // A new instance per call keeps each run's L$0 apart from this one's.
        RemoteGetContinuation continuation = new RemoteGetContinuation(this.this$0, this.val$baseUrl, this.val$path, this.val$timeoutMs, completion);
        continuation.L$0 = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        concurrency.TaskScope scope = (concurrency.TaskScope) this.L$0;
        p5.d_2.b0(result);
        String baseUrl = this.val$baseUrl;
        String path = this.val$path;
        int timeoutMs = this.val$timeoutMs;

        Object response;
        try {
            // Join base URL and path without a doubled slash
            response = ApiClient.sendHttpRequest(kotlin.text.StringsKt.trimEnd(baseUrl, '/') + path, timeoutMs, "GET", (String) null);
        } catch (Throwable error) {
            // Any Throwable from the request is caught, so a failure goes into the Outcome instead
            // of leaving this block as an exception.
            response = p5.d_2.p(error);
        }

        return new core.Outcome(response);
    }
}
