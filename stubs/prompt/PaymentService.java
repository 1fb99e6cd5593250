// Stand-in: androidx BiometricViewModel, kept in the activity's view-model store; holds the
// executor and callback the prompt reports to.
package prompt;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.Executor;

public final class PaymentService extends ViewModel {
    public Executor executor;
    public AuthenticationCallback callback;
    public PromptInfo promptInfo;
    public boolean promptShowing;
}
