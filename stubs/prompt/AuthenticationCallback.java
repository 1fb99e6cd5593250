// Stand-in: androidx BiometricPrompt.AuthenticationCallback (and its AuthenticationResult).
package prompt;

public abstract class AuthenticationCallback {
    /** BiometricPrompt.AuthenticationResult. */
    public static final class Result {
        /** BiometricPrompt.AUTHENTICATION_RESULT_TYPE_*: 1 device credential, 2 biometric. */
        public final int authenticationType;

        /**
         * Unlike androidx's AuthenticationResult, this carries no CryptoObject, only the
         * authentication type.
         */
        public Result(int authenticationType) {
            this.authenticationType = authenticationType;
        }
    }

    public void onAuthenticationError(int errorCode, CharSequence errString) {}

    public void onAuthenticationSucceeded(Result result) {}

    public void onAuthenticationFailed() {}
}
