// Stand-in for two library classes under one R8 name: androidx ViewModelProvider (built on a
// view-model store owner; hands on to the real provider) and Play Billing's
// BillingClientStateListener (built on the billing manager: a finished setup queries purchases).
package providers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import base.KeyChain;

import kotlin.reflect.KClass;

public final class KeyParameter {
    private final ViewModelStoreOwner owner;
    private final KeyChain billingManager;

    public KeyParameter(ViewModelStoreOwner owner) {
        this.owner = owner;
        this.billingManager = null;
    }

    public KeyParameter(KeyChain billingManager) {
        this.owner = null;
        this.billingManager = billingManager;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object get(KClass modelClass) {
        // This cast fails for an owner without default factories, while androidx's
        // ViewModelProvider(owner) falls back to a plain factory.
        HasDefaultViewModelProviderFactory defaults = (HasDefaultViewModelProviderFactory) owner;
        return ViewModelProvider.Companion.create(owner.getViewModelStore(), defaults.getDefaultViewModelProviderFactory(),
                defaults.getDefaultViewModelCreationExtras()).get(modelClass);
    }

    /** BillingClientStateListener.onBillingSetupFinished. */
    public void onBillingSetupFinished(int responseCode, String debugMessage) {
        if (responseCode == 0) {
            billingManager.queryPurchases();
        } else {
            billingManager.reportError(responseCode, debugMessage);
        }
    }

    /** BillingClientStateListener.onBillingServiceDisconnected: the next start connects again. */
    public void onBillingServiceDisconnected() {
    }
}
