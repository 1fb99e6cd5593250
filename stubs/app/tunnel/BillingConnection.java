// Stand-in: Play Billing's BillingClient as the device's Play Store. It connects, and answers
// unpaid: a purchases query yields only the purchases a test granted with grantPurchaseForTest.
// Results come on the main thread, as the library delivers them.
package app.tunnel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import providers.KeyParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class BillingConnection {
    /** BillingClient.BillingResponseCode. */
    public static final int OK = 0;
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int DEVELOPER_ERROR = 5;

    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    /** The signed-in Play account's purchased product ids. */
    private static final Set<String> purchasedProducts = new LinkedHashSet<>();

    /** PurchasesResponseListener: the product ids of the account's purchases. */
    public interface PurchasesListener {
        void onQueryPurchasesResponse(int responseCode, String debugMessage, List<String> productIds);
    }

    public final Context context;
    /** The billing-override test service; never bound here. */
    public Object billingOverrideService;
    public boolean connected;
    private int state = DISCONNECTED;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BillingConnection(Context context) {
        this.context = context;
    }

    /** A test's own purchase: the account owns productId from now on. */
    public static synchronized void grantPurchaseForTest(String productId) {
        purchasedProducts.add(productId);
    }

    public static synchronized void clearPurchasesForTest() {
        purchasedProducts.clear();
    }

    public boolean isReady() {
        return state == CONNECTED;
    }

    public void startConnection(KeyParameter listener) {
        if (isReady()) {
            listener.onBillingSetupFinished(OK, "");
        } else if (state == CONNECTING) {
            listener.onBillingSetupFinished(DEVELOPER_ERROR, "Client is already in the process of connecting to billing service.");
        } else if (state == CLOSED) {
            listener.onBillingSetupFinished(SERVICE_DISCONNECTED, "Billing client is closed and can't be reused.");
        } else {
            state = CONNECTING;
            // Always succeeds on the next main-looper turn with nothing bound; the library binds
            // the Play Store's billing service and can fail.
            mainHandler.post(() -> {
                if (state != CONNECTING) return;
                state = CONNECTED;
                connected = true;
                listener.onBillingSetupFinished(OK, "");
            });
        }
    }

    public void endConnection() {
        state = CLOSED;
        connected = false;
    }

    public void queryPurchases(PurchasesListener listener) {
        if (!isReady()) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(SERVICE_DISCONNECTED, "Service disconnected.", Collections.emptyList()));
            return;
        }
        List<String> products;
        synchronized (BillingConnection.class) {
            // A copy of the static set, shared by every instance; the library asks Play for the
            // account's purchases of one product type and returns Purchase objects, not ids.
            products = new ArrayList<>(purchasedProducts);
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(OK, "", products));
    }

    /** Records a failed call (Play Billing logs it to its metrics). */
    public void logFailure(int reason, int operation, Object result) {
        android.util.Log.w("BillingClient", "call " + operation + " failed (" + reason + "): " + result);
    }
}
