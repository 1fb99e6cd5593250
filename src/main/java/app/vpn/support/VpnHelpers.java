/*
 * Static helpers for the tunnel's ongoing notification, for reading the chain's transaction
 * replies, and for fetching a balance from a list of endpoints. The three reply parsers share
 * rejectOnCode and reportedHash. A nonzero code throws TxRejectedException with the log. A blank
 * reported hash falls back to the caller's hash, and a present one is upper-cased. Other bad
 * replies surface as IllegalStateException, and malformed JSON as JSONException from the
 * JSONObject constructor. The last few methods only hand values on to library calls.
 */
package app.vpn.support;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.vpn2.VpnConnectionState;
import app.vpn2.VpnProtocol;

import app.sentinel.TxRejectedException;
import app.sentinel.WalletChain;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;
import org.json.JSONException;
import org.json.JSONObject;

public final class VpnHelpers {
    private VpnHelpers() {
    }

    /**
     * The ongoing tunnel notification (id 7401) on channel "veildvpn_vpn". Tapping it opens
     * MainActivity.
     */
    public static Notification buildNotification(Context context, VpnConnectionState state, VpnProtocol protocol, boolean multiHop) {
        // The activity is named by a string through setClassName, so this class needs no
        // compile-time reference to it.
        Intent intent = new Intent().setClassName(context, "com.talnorio.veildvpn.MainActivity");
        intent.setFlags(603979776);
        PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 201326592);
        String title;
        // Every state without its own case shares the default title.
        switch (state) {
            case CONNECTING:
                title = "VeilDVPN is connecting";
                break;
            case CONNECTED:
                title = "VeilDVPN is connected";
                break;
            case BLOCKED:
                title = "VeilDVPN is blocking traffic";
                break;
            case DISCONNECTING:
                title = "VeilDVPN is disconnecting";
                break;
            default:
                title = "VeilDVPN is disconnected";
                break;
        }
        return new Notification.Builder(context, "veildvpn_vpn")
                .setSmallIcon(2131230892)
                .setContentTitle(title)
                .setContentText(multiHop ? "Multi-hop route, " + protocol.label + " exit" : protocol.label + " tunnel")
                .setContentIntent(activity)
                .setOngoing(true)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
    }

    public static void showVpnNotification(Context context, VpnConnectionState state, VpnProtocol protocol, boolean multiHop) {
        // Posting under the fixed id 7401 replaces the earlier tunnel notification instead of
        // adding a second one.
        context.getSystemService(NotificationManager.class).notify(7401, buildNotification(context, state, protocol, multiHop));
    }

    /** Closes [closeable] after [cause] was thrown, keeping a close failure as suppressed. */
    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        // Nothing escapes this method. Because it catches Throwable, even an Error from close is
        // attached to cause rather than thrown, so cause stays the primary failure.
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /**
     * Reads a transaction looked up by hash: its tx_response must carry [txHash]; a nonzero code
     * means the chain rejected it. Returns the tx_response (events, logs).
     */
    public static JSONObject verifyTxConfirmation(String body, String txHash) throws JSONException {
        // A missing tx_response is reported as IllegalStateException rather than
        // TxRejectedException, so "not indexed yet" and "rejected" reach the caller as different
        // exception types.
        JSONObject response = new JSONObject(body).optJSONObject("tx_response");
        if (response == null) {
            throw new IllegalStateException("The transaction is not indexed yet.");
        }
        // The comparison ignores case, so a lower-case txHash still matches an upper-case hash in
        // the reply.
        if (!response.optString("txhash").equalsIgnoreCase(txHash)) {
            throw new IllegalStateException("Sentinel returned a different transaction.");
        }
        // A missing code reads as 0, so only an explicit nonzero code counts as a rejection.
        rejectOnCode(response.optInt("code", 0), response.optString("raw_log"));
        return response;
    }

    /** Reads a REST broadcast reply (tx_response); returns the reported hash, else [txHash]. */
    public static String parseRestBroadcastResponse(String body, String txHash) throws JSONException {
        JSONObject response = new JSONObject(body).optJSONObject("tx_response");
        if (response == null) {
            throw new IllegalStateException("Sentinel returned an invalid broadcast response.");
        }
        rejectOnCode(response.optInt("code", 0), response.optString("raw_log"));
        return reportedHash(response.optString("txhash"), txHash);
    }

    /**
     * Same as parseRestBroadcastResponse, with nothing added.
     */
    public static String parseTxResponse(String body, String txHash) throws JSONException {
        return parseRestBroadcastResponse(body, txHash);
    }

    /** Reads a JSON-RPC broadcast_tx_sync reply (result.code, hash, log). */
    public static String parseRpcBroadcastResponse(String body, String txHash) throws JSONException {
        JSONObject root = new JSONObject(body);
        JSONObject error = root.optJSONObject("error");
        if (error != null) {
            // An error object takes precedence over any result. Its data text is the message
            // unless that text is blank, in which case the error's message field is used.
            String data = error.optString("data");
            throw new IllegalStateException(data.trim().isEmpty() ? error.optString("message") : data);
        }
        JSONObject result = root.optJSONObject("result");
        if (result == null) {
            throw new IllegalStateException("Sentinel RPC returned an invalid broadcast response.");
        }
        // RPC replies name the fields log and hash, where REST replies use raw_log and txhash. The
        // same rejection rule and the same hash fallback apply to both.
        rejectOnCode(result.optInt("code", 0), result.optString("log"));
        return reportedHash(result.optString("hash"), txHash);
    }

    /** The udvpn balance of [address] from the first endpoint that answers. */
    public static String queryBalance(List<String> nodes, String address) {
        return fetchAmount(nodes, address, WalletChain.INSTANCE);
    }

    public static String fetchAmount(List<String> endpoints, String address, WalletChain transport) {
        Throwable lastFailure = null;
        // Endpoints are tried in list order, and the first one that answers wins. Each failure
        // replaces the previous one, so only the last becomes the cause. An empty list throws at
        // once, with a null cause.
        for (String endpoint : endpoints) {
            try {
                return transport.fetchBalance(endpoint, address, "udvpn", null);
            } catch (Exception error) {
                lastFailure = error;
            }
        }
        throw new IllegalStateException("The P2P balance is temporarily unavailable.", lastFailure);
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        // Delegates to Kotlin's compareValues, which orders null before any non-null value.
        return ComparisonsKt.compareValues(a, b);
    }

    private static void rejectOnCode(int code, String log) {
        if (code != 0) {
            throw new TxRejectedException("Sentinel rejected the transaction (code " + code + "): " + log);
        }
    }

    private static String reportedHash(String reported, String txHash) {
        // Example: a reply hash "ab12" returns "AB12". A blank reply hash returns txHash
        // unchanged, in whatever case the caller gave it.
        return reported.trim().isEmpty() ? txHash : reported.toUpperCase(Locale.ROOT);
    }

    /** Material icons the screens take from here (Rounded.QrCode2, Rounded.Check). */
    public static q0.f_2 qrCodeIcon() {
        return androidx.compose.material.icons.Icons.get("Rounded.QrCode2");
    }

    public static q0.f_2 checkIcon() {
        return androidx.compose.material.icons.Icons.get("Rounded.Check");
    }

    /** Compose's KeyEvent.type of an Android key event: 2 KeyDown, 1 KeyUp, 0 Unknown. */
    public static int mapKeyAction(android.view.KeyEvent event) {
        // Maps the Android action to the numbers named above. ACTION_MULTIPLE and any other action
        // map to 0.
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
