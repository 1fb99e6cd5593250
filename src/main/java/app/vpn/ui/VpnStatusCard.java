/*
 * Lays out a status block: a surface whose colors derive from errorColor and whose content is
 * VpnConnectButton, a status message chosen by connectionState and a muted details line. The state
 * callback and a flag that is false only in DISCONNECTING go together into
 * androidx.compose.foundation.a_2.e. isTreasury picks the details source: endpoint plus node label
 * when true, public IP plus latency when false.
 */
package app.vpn.ui;

import app.theme.AppColors;
import app.vpn2.VpnConnectionState;
import app.vpn2.VpnLocation;
import java.util.ArrayList;

public final class VpnStatusCard implements Z3.e_2 {
    /**
     * Base color for the surface background, the outline and VpnConnectButton.
     */
    public final long errorColor;
    public final boolean isConnected;
    public final VpnConnectionState connectionState;
    public final Z3.a_2 state;
    public final boolean isTreasury;
    public final String displayEndpoint;
    public final VpnLocation node;
    public final String publicIp;
    public final String displayLatency;

    @Override
    public final Object f(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            d0.m_2 modifier = d0.m_2.a;
            // spacing is passed both here and to the c_2.d call after the surface, so editing it
            // changes both.
            float spacing = 22;
            d0.p_2 padded = androidx.compose.foundation.layout.a_2.h(modifier, spacing, 26);
            d0.f_2 alignment = d0.b_2.x;
            y.t_2 measurePolicy = y.r_2.a(y.j.c, alignment, composer, 48);
            int keyHash = composer.P;
            R.i0_2 localMap = composer.m();
            d0.p_2 materialized = d0.a_2.c(composer, padded);
            C0.j.a.getClass();
            C0.n_2 factory = C0.i_2.b;
            composer.T();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.c0();
            }
            R.d_2.P(composer, C0.i_2.e, measurePolicy);
            R.d_2.P(composer, C0.i_2.d, localMap);
            C0.h_2 setKeyHash = C0.i_2.f;
            // The keyHash call runs when composer.O is true or composer.G() differs from keyHash.
            if (composer.O || !a4.i_2.a(composer.G(), keyHash)) {
                b1.a_2.p(keyHash, composer, keyHash, setKeyHash);
            }
            R.d_2.P(composer, C0.i_2.c, materialized);
            D.d_2 shape = D.e_2.a;
            // k0.u_2.b gets 0.2 when isConnected and 0.1 otherwise for the background, and always
            // 0.75 for the outline, each with errorColor.
            float alpha = isConnected ? 0.2F : 0.1F;
            long currentColors = this.errorColor;
            long background = k0.u_2.b(alpha, currentColors);
            u.v_2 outline = h.a_2.a(2, k0.u_2.b(0.75F, currentColors));
            d0.p_2 size = androidx.compose.foundation.layout.c_2.i(modifier, 132);
            VpnConnectionState disconnecting = VpnConnectionState.DISCONNECTING;
            VpnConnectionState current = connectionState;
            boolean showEndpoint;
            // showEndpoint is assigned from isTreasury inside this call and read again for the
            // details line below.
            O.m2_2.a(androidx.compose.foundation.a_2.e(size, current != disconnecting, null, null, state, 6), shape, background, 0L, 0.0F, 0.0F, outline,
                    Z.f_2.b(658795700, new VpnConnectButton(current, currentColors, showEndpoint = this.isTreasury), composer), composer, 12582912, 56);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing));
            a4.i_2.e(current, "state");
            String valueOf;
            // Messages follow the declaration order of VpnConnectionState, ordinals 0 to 4;
            // reordering constants changes which text shows, and a sixth constant reaches default
            // and throws C3.c_2.
            switch (current.ordinal()) {
                case 0:
                    valueOf = "Tap to connect";
                    break;
                case 1:
                    valueOf = "Connecting... Tap to cancel";
                    break;
                case 2:
                    valueOf = "Your traffic is protected";
                    break;
                case 3:
                    valueOf = "Route failed. Tap to disconnect";
                    break;
                case 4:
                    valueOf = "Closing secure route...";
                    break;
                default:
                    throw new C3.c_2();
            }
            O.u2_2.b(valueOf, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((O.z2_2) composer.k(O.A2_2.a)).e, composer, 0, 0, 65534);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 5));
            String details;
            // After the fallbacks endpoint is displayEndpoint, node.remoteAddress run through
            // formatEndpoint, an empty string, or "Secure endpoint", the last whenever i4.h_2.b0
            // is still true for it.
            if (showEndpoint) {
                String endpoint = this.displayEndpoint;
                boolean blank = i4.h_2.b0(endpoint);
                String nodeLabel = null;
                VpnLocation node = this.node;
                if (blank) {
                    String nodeEndpoint;
                    // A null node or a null remoteAddress leaves endpoint null, and the next check
                    // turns that into an empty string.
                    if (node != null && (nodeEndpoint = node.remoteAddress) != null) {
                        endpoint = VpnComposables.formatEndpoint(nodeEndpoint);
                    } else {
                        endpoint = null;
                    }
                    if (endpoint == null) {
                        endpoint = "";
                    }
                }
                if (i4.h_2.b0(endpoint)) {
                    endpoint = "Secure endpoint";
                }
                if (node != null) {
                    nodeLabel = VpnComposables.formatNodeLabel(node);
                }
                // A null node label becomes an empty string; items for which i4.h_2.b0 returns
                // true are dropped before M3.p_2.q0 combines the rest with " | ".
                Iterable parts = M3.o_2.V(new String[]{endpoint, nodeLabel != null ? nodeLabel : ""});
                ArrayList typography = new ArrayList<>();
                for (Object item : parts) {
                    if (!i4.h_2.b0((String) item)) {
                        typography.add(item);
                    }
                }
                details = M3.p_2.q0(typography, " | ", null, null, null, 62);
            } else {
                // Same filter as the treasury path; when the combined result still satisfies
                // i4.h_2.b0, the line falls back to "Locating your public IP...".
                Iterable parts = M3.o_2.V(new String[]{publicIp, this.displayLatency});
                ArrayList filtered = new ArrayList<>();
                for (Object item : parts) {
                    if (!i4.h_2.b0((String) item)) {
                        filtered.add(item);
                    }
                }
                details = M3.p_2.q0(filtered, " | ", null, null, null, 62);
                if (i4.h_2.b0(details)) {
                    details = "Locating your public IP...";
                }
            }
            L0.I_2 detailsStyle = ((O.z2_2) composer.k(O.A2_2.a)).k;
            O.u2_2.b(details, null, AppColors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, detailsStyle, composer, 384, 0, 65530);
            composer.p(true);
        }
        return L3.n_2.a;
    }

    /**
     * Each argument is stored unchanged; connectionState must be non-null, since f checks it and
     * switches on its ordinal.
     */
    public VpnStatusCard(long var1, boolean var3, VpnConnectionState var4, Z3.a_2 var5, boolean var6, String var7, VpnLocation var8, String var9, String var10) {
        errorColor = var1;
        isConnected = var3;
        connectionState = var4;
        state = var5;
        isTreasury = var6;
        displayEndpoint = var7;
        node = var8;
        publicIp = var9;
        displayLatency = var10;
    }
}
