// Stand-in: androidx BiometricPrompt as a device. Authentication succeeds when the device has a
// secure lock screen (KeyguardManager.isDeviceSecure, which Robolectric's shadow sets); without one
// it throws, as the library refuses a prompt no authenticator can serve.
package activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.util.Log;

import prompt.AuthenticationCallback;
import prompt.PaymentService;
import prompt.PromptInfo;

import providers.KeyParameter;

import runtime.ClassRefs;

public final class BiometricGate {
    /** BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL. */
    public static final int ERROR_NO_DEVICE_CREDENTIAL = 14;

    public FragmentManager fragmentManager;

    public void authenticate(PromptInfo info) {
        if (info == null) {
            throw new IllegalArgumentException("PromptInfo cannot be null.");
        }
        if (fragmentManager == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
            return;
        }
        BaseActivity activity = fragmentManager.activity;
        PaymentService state = (PaymentService) new KeyParameter(activity).get(ClassRefs.of(PaymentService.class));
        KeyguardManager keyguard = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguard == null || !keyguard.isDeviceSecure()) {
            throw new IllegalStateException("No screen lock or biometric is set up on this device (error "
                    + ERROR_NO_DEVICE_CREDENTIAL + ").");
        }
        AuthenticationCallback callback = state.callback;
        state.promptInfo = info;
        state.promptShowing = true;
        // The user authenticates with the device credential; the result reaches the callback
        // through the prompt's executor.
        state.executor.execute(() -> {
            state.promptShowing = false;
            callback.onAuthenticationSucceeded(new AuthenticationCallback.Result(1));
        });
    }
}
