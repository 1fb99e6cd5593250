// Stand-in: Mobile Wallet Adapter's SignMessagesFuture: get() splits each signed payload into the
// message and its 64-byte signature.
package B3;

import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class p_2 {
    private final I3.c_2 pending;
    private final byte[][] messages;
    private final byte[][] addresses;

    public p_2(I3.c_2 pending, byte[][] messages, byte[][] addresses) {
        this.pending = pending;
        this.messages = messages;
        this.addresses = addresses;
    }

    public r_2 get() {
        try {
            return read();
        } catch (ExecutionException e) {
            // Undeclared, as Kotlin callers catch it (the library is Kotlin).
            throw B3Sneaky.<RuntimeException>sneaky(e);
        }
    }

    private r_2 read() throws ExecutionException {
        try {
            JSONArray signed = ((JSONObject) pending.get()).getJSONArray("signed_payloads");
            byte[][] signatures = new byte[signed.length()][];
            for (int i = 0; i < signed.length(); i++) {
                byte[] both = Base64.getDecoder().decode(signed.getString(i));
                signatures[i] = Arrays.copyOfRange(both, both.length - 64, both.length);
            }
            // The addresses passed to the constructor are never read here, whereas the library's
            // result pairs each signed message with its addresses.
            return new r_2(messages, signatures);
        } catch (org.json.JSONException e) {
            throw new ExecutionException(e);
        }
    }
}
