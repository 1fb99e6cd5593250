// Stand-in: androidx BiometricPrompt.PromptInfo and its Builder (one class: the fields are the
// builder's setters, build() checks them as the library does and returns the info).
package prompt;

public final class PromptInfo {
    /** BiometricManager.Authenticators. */
    public static final int BIOMETRIC_WEAK = 255;
    public static final int DEVICE_CREDENTIAL = 32768;

    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence description;
    public CharSequence negativeButtonText;
    public boolean confirmationRequired = true;
    public boolean deviceCredentialAllowed;
    public int allowedAuthenticators;

    public PromptInfo build() {
        if (title == null || title.length() == 0) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        int authenticators = allowedAuthenticators != 0 ? allowedAuthenticators
                : BIOMETRIC_WEAK | (deviceCredentialAllowed ? DEVICE_CREDENTIAL : 0);
        boolean credential = (authenticators & DEVICE_CREDENTIAL) != 0;
        // Unlike androidx, this build skips the supported-combination check and never rejects
        // negative text when device credential is allowed.
        if (!credential && (negativeButtonText == null || negativeButtonText.length() == 0)) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        PromptInfo info = new PromptInfo();
        info.title = title;
        info.subtitle = subtitle;
        info.description = description;
        info.negativeButtonText = negativeButtonText;
        info.confirmationRequired = confirmationRequired;
        info.deviceCredentialAllowed = deviceCredentialAllowed;
        info.allowedAuthenticators = authenticators;
        return info;
    }
}
