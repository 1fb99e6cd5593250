// Stand-in: Mobile Wallet Adapter's JsonRpc20RemoteException (the wallet's error code and message).
package B3;

public class c_2 extends Exception {
    public final int a;

    public c_2(int code, String message) {
        super(message);
        this.a = code;
    }
}
