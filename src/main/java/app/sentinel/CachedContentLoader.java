/*
 * Coroutine body that returns bytes for a cache key. It looks first in the shared
 * NftImageFetcher.imageCache and otherwise tries each URL in turn. The first URL that yields bytes
 * wins: those bytes are stored under the key and returned, and later URLs are not tried. If every
 * URL fails, or there are no URLs, the result is null and nothing is cached.
 */
package app.sentinel;

import java.util.Iterator;
import java.util.List;

import L3.Unit;
import kotlin.coroutines.Continuation;
import R3.SuspendLambda;
import Z3.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CachedContentLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super byte[]>, Object> {
    public final String $cacheKey;
    public final List<String> $urls;
    public Object L$0;

    public CachedContentLoader(List<String> urls, String cacheKey, Continuation continuation) {
        super(2, continuation);
        this.$urls = urls;
        this.$cacheKey = cacheKey;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        CachedContentLoader loader = new CachedContentLoader(this.$urls, this.$cacheKey, continuation);
        loader.L$0 = obj;
        return loader;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super byte[]> continuation) {
        return ((CachedContentLoader) i(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object fetched;
        byte[] cached;
        p5.d_2.b0(result);
        // Reads and writes both lock the same cache object, so concurrent loaders coordinate on
        // one monitor.
        synchronized (NftImageFetcher.imageCache) {
            cached = (byte[]) NftImageFetcher.imageCache.get(this.$cacheKey);
        }
        if (cached != null) {
            return cached;
        }
        Iterator<String> it = M3.p_2.k0(this.$urls).iterator();
        while (true) {
            fetched = null;
            if (!it.hasNext()) {
                return null;
            }
            try {
                fetched = NftImageFetcher.fetch(it.next());
            } catch (Throwable th) {
                fetched = p5.d_2.p(th);
            }
            // An outcome of type L3.i_2, or a null, counts as no bytes, and the loop moves on to
            // the next URL.
            byte[] bytes = (byte[]) (fetched instanceof L3.i_2 ? null : fetched);
            if (bytes != null) {
                synchronized (NftImageFetcher.imageCache) {
                    NftImageFetcher.imageCache.put(this.$cacheKey, bytes);
                }
                return bytes;
            }
        }
    }
}
