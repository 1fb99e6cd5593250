/*
 * Holds the arguments for one ClaimScreens.NftItem call and replays them when invoked with a
 * composer, ignoring the second argument. The two trailing integers are handled differently: flags
 * is ORed with 1 and then passed through R.d_2.S, while retries is passed unchanged as the last
 * argument.
 */
package app.vpn.ui;

import L3.Unit;
import Z3.Function0;
import Z3.Function2;
import app.sentinel.NftToken;

public final class CheckoutScreenInvoker implements Function2 {
    public final int retries;
    public final String nodeKey;
    public final String label;
    public final long timeoutMillis;
    public final NodeType node;
    public final NftToken connection;
    public final d0.p_2 session;
    public final String reference;
    public final Function0 onSubmit;
    public final String subtitle;
    public final String detail;
    public final String footer;
    public final Function0 onCancel;
    public final int flags;

    /**
     * Parameters are stored by position. The second-to-last int becomes flags and the last becomes
     * retries, even though retries is declared first among the fields.
     */
    public CheckoutScreenInvoker(String str, String str2, long j, NodeType nodeType, NftToken networkType, d0.p_2 m2, String str3, Function0 function0, String str4, String str5, String str6, Function0 function02, int i, int i2) {
        this.nodeKey = str;
        this.label = str2;
        this.timeoutMillis = j;
        this.node = nodeType;
        this.connection = networkType;
        this.session = m2;
        this.reference = str3;
        this.onSubmit = function0;
        this.subtitle = str4;
        this.detail = str5;
        this.footer = str6;
        this.onCancel = function02;
        this.flags = i;
        this.retries = i2;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        R.p_2 composer2 = (R.p_2) composer;
        // Setting the lowest bit leaves the other flag bits intact: flags 6 becomes S(7), and
        // flags 7 stays S(7).
        int changedFlags = R.d_2.S(this.flags | 1);
        String str = this.nodeKey;
        NodeType nodeType = this.node;
        Function0 function0 = this.onSubmit;
        String str2 = this.detail;
        String str3 = this.footer;
        Function0 function02 = this.onCancel;
        int i2 = this.retries;
        ClaimScreens.NftItem(str, label, timeoutMillis, nodeType, connection, session, reference, function0, this.subtitle, str2, str3, function02, composer2, changedFlags, i2);
        return Unit.INSTANCE;
    }
}
