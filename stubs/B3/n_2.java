// Stand-in: Mobile Wallet Adapter's SignAndSendTransactionsFuture: get() reads one signature per
// submitted transaction.
package B3;

import java.util.Base64;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Unlike the library's future, this one offers only the no-argument get, with no timed get and no
 * cancel.
 */
public final class n_2 {
    private final I3.c_2 pending;
    private final int expected;

    public n_2(I3.c_2 pending, int expected) {
        this.pending = pending;
        this.expected = expected;
    }

    public o_2 get() {
        try {
            return read();
        } catch (ExecutionException e) {
            // Undeclared, as Kotlin callers catch it (the library is Kotlin).
            throw B3Sneaky.<RuntimeException>sneaky(e);
        }
    }

    private o_2 read() throws ExecutionException {
        try {
            JSONArray signatures = ((JSONObject) pending.get()).getJSONArray("signatures");
            if (signatures.length() != expected) {
                throw new ExecutionException(new IllegalStateException("Expected " + expected + " signatures"));
            }
            byte[][] out = new byte[expected][];
            for (int i = 0; i < expected; i++) {
                out[i] = Base64.getDecoder().decode(signatures.getString(i));
            }
            return new o_2(out);
        } catch (org.json.JSONException e) {
            throw new ExecutionException(e);
        }
    }
}
