/*
 * Coroutine body that loads one NFT with CosmosNftClient.fetchNft, using the given endpoints,
 * contract and token id. Any throwable from the fetch is caught and turned into a value by
 * p5.d_2.p. When Result.a reports nothing for that value, the fetched token is returned as is.
 * Otherwise the caller gets a placeholder NftToken instead, so a failed fetch still yields a
 * token.
 */
package app.sentinel;

import java.util.List;

import L3.Result;
import L3.Unit;
import kotlin.coroutines.Continuation;
import R3.SuspendLambda;
import Z3.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NftFetcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super NftToken>, Object> {
    public final String $contract;
    public final List<String> $endpoints;
    public final String $tokenId;
    public Object L$0;
    public final CosmosNftClient $this_fetchNft;

    public NftFetcher(CosmosNftClient cosmosNftClient, List<String> endpoints, String contract, String tokenId, Continuation continuation) {
        super(2, continuation);
        this.$this_fetchNft = cosmosNftClient;
        this.$endpoints = endpoints;
        this.$contract = contract;
        this.$tokenId = tokenId;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        NftFetcher fetcher = new NftFetcher(this.$this_fetchNft, this.$endpoints, this.$contract, this.$tokenId, continuation);
        fetcher.L$0 = obj;
        return fetcher;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super NftToken> continuation) {
        return ((NftFetcher) i(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        p5.d_2.b0(obj);
        try {
            // The fetch runs directly inside the coroutine body, so the token id and endpoints
            // must be valid when the job starts.
            obj = CosmosNftClient.fetchNft(this.$this_fetchNft, this.$endpoints, this.$contract, this.$tokenId);
        } catch (Throwable th) {
            obj = p5.d_2.p(th);
        }
        if (Result.a(obj) == null) {
            return obj;
        }
        // On failure, fall back to a placeholder token without an image.
        String fallbackImageUrl = i4.h_2.b0("") ? null : "";
        List imageUrls = fallbackImageUrl != null ? p5.d_2.L(fallbackImageUrl) : null;
        // The placeholder keeps the requested token id, takes its name from b1.a_2.s applied to
        // "Bluefren #" and the id, and has an empty imageUrl; imageUrls falls back to M3.u_2.k
        // when the computed list is null.
        return new NftToken(this.$tokenId, b1.a_2.s("Bluefren #", this.$tokenId), "", imageUrls == null ? M3.u_2.k : imageUrls);
    }
}
