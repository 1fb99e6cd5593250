/*
 * Stores the inputs for one of two composable bodies, with kind fixed by the constructor used.
 * Kind 0 passes enabled, connectionTime and a modifier to ClaimScreens.RemainingTime. Kind 1
 * builds a box layout node and draws the connection button inside it. While status is CONNECTING
 * or DISCONNECTING it shows an O.B1_2 element, plus a cancel icon during CONNECTING only.
 * Otherwise it shows a power icon described as Connect or Disconnect. The content and enabled
 * fields change meaning by kind: content is a modifier or a VpnConnectionState, and enabled holds
 * either the enabled flag or the compact flag.
 */
package app.vpn.ui;

import app.vpn2.VpnConnectionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VpnConnectButton implements Function2 {
    public final int kind;
    public final Object content;
    public final long connectionTime;
    public final boolean enabled;

    /**
     * Kind 0 stores the modifier in content. The int argument is not stored.
     */
    public VpnConnectButton(boolean enabled, long connectionTime, d0.p_2 modifier, int ignored) {
        this.kind = 0;
        this.enabled = enabled;
        this.connectionTime = connectionTime;
        this.content = modifier;
    }

    /**
     * compact is stored in the enabled field, and kind 1 reads it to choose the icon's
     * description.
     */
    public VpnConnectButton(VpnConnectionState status, long connectionTime, boolean compact) {
        this.kind = 1;
        this.content = status;
        this.connectionTime = connectionTime;
        this.enabled = compact;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        switch (this.kind) {
            case 0: {
                R.p_2 composer = (R.p_2) firstArg;
                // The incoming mask is not read. R.d_2.S(1) always supplies the change value
                // passed on.
                int changed = R.d_2.S(1);
                long connectionTime = this.connectionTime;
                d0.p_2 modifier = (d0.p_2) content;
                ClaimScreens.RemainingTime(this.enabled, connectionTime, modifier, composer, changed);
                return unit;
            }

            default: {
                R.p_2 composer = (R.p_2) firstArg;

                // When the low two bits of the mask are 2 and composer.x() returns true, only
                // composer.L() runs and nothing is drawn.
                if ((((Integer) secondArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Box layout node around the button content.
                    d0.h_2 center = d0.b_2.o;
                    d0.m_2 modifierCompanion = d0.m_2.a;
                    A0.F_2 measurePolicy = y.o_2.e(center, false);
                    // The key hash, local map and materialized modifier are read before
                    // composer.T(). They are written into the node below, after it is created or
                    // entered.
                    int keyHash = composer.P;
                    R.i0_2 localMap = composer.m();
                    d0.p_2 materialized = d0.a_2.c(composer, modifierCompanion);
                    C0.n_2 nodeFactory = C0.i_2.b;
                    composer.T();
                    // When composer.O is true the node factory goes to composer.l. Otherwise
                    // composer.c0() runs.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, C0.i_2.e, measurePolicy);
                    R.d_2.P(composer, C0.i_2.d, localMap);
                    C0.h_2 setKeyHash = C0.i_2.f;
                    // The key hash is written through b1.a_2.p only when composer.O is true or the
                    // stored value differs from keyHash.
                    if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                        b1.a_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    R.d_2.P(composer, C0.i_2.c, materialized);

                    VpnConnectionState connecting = VpnConnectionState.CONNECTING;
                    VpnConnectionState status = (VpnConnectionState) content;
                    long connectionTime = this.connectionTime;

                    // Every status other than CONNECTING and DISCONNECTING takes the icon branch,
                    // BLOCKED included.
                    if (status != connecting && status != VpnConnectionState.DISCONNECTING) {
                        composer.Q(1197134310);
                        q0.f_2 icon = p5.d_2.j_2;

                        // The icon is built from the path once and kept in the static p5.d_2.j_2,
                        // and later calls reuse it. Edits to the path data take effect only while
                        // that field is null.
                        if (icon == null) {
                            q0.e_2 builder = new q0.e_2("Rounded.PowerSettingsNew",
                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = q0.G_2.a;
                            k0.S_2 fill = new k0.S_2(k0.u_2.b);
                            R.j0_2 path = new R.j0_2(2);

                            path.k(12.0F, 3.0F);
                            path.f(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.q(8.0F);
                            path.f(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.m(1.0F, -0.45F, 1.0F, -1.0F);
                            path.i(13.0F, 4.0F);
                            path.f(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.d();

                            path.k(17.14F, 5.86F);
                            path.f(-0.39F, 0.39F, -0.38F, 1.0F, -0.01F, 1.39F);
                            path.f(1.13F, 1.2F, 1.83F, 2.8F, 1.87F, 4.57F);
                            path.f(0.09F, 3.83F, -3.08F, 7.13F, -6.91F, 7.17F);
                            path.e(8.18F, 19.05F, 5.0F, 15.9F, 5.0F, 12.0F);
                            path.f(0.0F, -1.84F, 0.71F, -3.51F, 1.87F, -4.76F);
                            path.f(0.37F, -0.39F, 0.37F, -1.0F, -0.01F, -1.38F);
                            path.f(-0.4F, -0.4F, -1.05F, -0.39F, -1.43F, 0.02F);
                            path.e(3.98F, 7.42F, 3.07F, 9.47F, 3.0F, 11.74F);
                            path.f(-0.14F, 4.88F, 3.83F, 9.1F, 8.71F, 9.25F);
                            path.f(5.1F, 0.16F, 9.29F, -3.93F, 9.29F, -9.0F);
                            path.f(0.0F, -2.37F, -0.92F, -4.51F, -2.42F, -6.11F);
                            path.f(-0.38F, -0.41F, -1.04F, -0.42F, -1.44F, -0.02F);
                            path.d();

                            // The field path.k, not the method of the same name, goes to q0.e_2.a
                            // along with the fill.
                            q0.e_2.a(builder, path.k, fill);
                            icon = builder.b();
                            p5.d_2.j_2 = icon;
                        }

                        // The description is "Connect VPN" only when enabled is false and status
                        // is not BLOCKED. For example, enabled false with status BLOCKED gives
                        // "Disconnect VPN", and enabled true always gives "Disconnect VPN".
                        O.l0_2.a(icon, !this.enabled && status != VpnConnectionState.BLOCKED ? "Connect VPN" : "Disconnect VPN",
                                androidx.compose.foundation.layout.c_2.i(modifierCompanion, 54), connectionTime, composer, 384, 0);
                        composer.p(false);
                    } else {
                        composer.Q(1196569428);
                        O.B1_2.a(3, 0, 390, 24, connectionTime, 0L, composer,
                                androidx.compose.foundation.layout.c_2.i(modifierCompanion, 54));
                        // Only CONNECTING adds the cancel icon. DISCONNECTING still opens a group
                        // under a different key, so both arms close the same number of groups.
                        if (status == connecting) {
                            composer.Q(1196778399);
                            O.l0_2.a(D2.a_2.y(), "Cancel VPN connection",
                                    androidx.compose.foundation.layout.c_2.i(modifierCompanion, 24), connectionTime, composer, 432, 0);
                        } else {
                            composer.Q(1158783156);
                        }
                        // These two calls close the inner group, then the branch group.
                        composer.p(false);
                        composer.p(false);
                    }
                    // composer.p(true) follows both branches and pairs with the node setup that
                    // began at composer.T().
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
