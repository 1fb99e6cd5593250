// Stand-in: Mobile Wallet Adapter's AuthorizationResult (token, account key and label, sign-in result).
package B3;

public final class i_2 {
    public final String a;
    public final byte[] b;
    public final String c;
    public final byte[][] signIn;

    public i_2(String authToken, byte[] publicKey, String accountLabel, byte[][] signIn) {
        this.a = authToken;
        this.b = publicKey;
        this.c = accountLabel;
        this.signIn = signIn;
    }
}
