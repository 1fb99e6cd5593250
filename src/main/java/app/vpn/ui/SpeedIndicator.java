/*
 * Renders a speed panel as one layout node holding a "Speed" section title, then a download row
 * and an upload row. Each row has a vector icon and text from ClaimScreens.formatSpeed. The three
 * icons are built from path commands on first use and stored in static fields, so later calls
 * reuse them. The node is opened with composer.T(), given its measure policy, local map, key hash
 * and modifier, filled in a fixed order, and closed with composer.p(true). Both rows share the
 * connected and active flags and differ only in byte count, label, icon and color.
 */
package app.vpn.ui;

import java.util.ArrayList;
import theme.AppColors;

public final class SpeedIndicator implements Z3.e_2 {
    public final boolean active;
    public final boolean connected;
    public final long downloadBytes;
    public final long uploadBytes;

    public SpeedIndicator(boolean connected, boolean active, long downloadBytes, long uploadBytes) {
        this.connected = connected;
        this.active = active;
        this.downloadBytes = downloadBytes;
        this.uploadBytes = uploadBytes;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        // When the low two bits of the flags equal 2 and composer.x() is true, composer.L() runs
        // and no child is emitted.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // The node's modifier comes from androidx.compose.foundation.layout.a_2.g with 16, and
            // the measure policy is built with flags 48.
            d0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, 16);
            y.t_2 measurePolicy = y.r_2.a(y.j.c, d0.b_2.x, composer, 48);
            int i = composer.P;
            R.i0_2 localMap = composer.m();
            d0.p_2 materializedModifier = d0.a_2.c(composer, paddedModifier);
            C0.n_2 nodeFactory = C0.i_2.b;
            composer.T();
            // composer.O picks the branch: when set, composer.l is called with the node factory;
            // otherwise composer.c0 is called.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            R.d_2.P(composer, C0.i_2.e, measurePolicy);
            R.d_2.P(composer, C0.i_2.d, localMap);
            C0.h_2 setKeyHash = C0.i_2.f;
            // The key hash is rewritten only when composer.O is set or composer.G() no longer
            // equals it.
            if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(i))) {
                b1.a_2.p(i, composer, i, setKeyHash);
            }
            R.d_2.P(composer, C0.i_2.c, materializedModifier);
            // Vector icons are built once and cached in their static fields
            q0.f_2 speedIcon = p5.d_2.k;
            // The builder is named "Rounded.Speed" with 24 by 24 size and viewport. The icon is
            // made of two filled paths in the same fill color, the second built from needleNodes.
            if (speedIcon == null) {
                q0.e_2 builder = new q0.e_2("Rounded.Speed", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = q0.G_2.a;
                long fillColor = k0.u_2.b;
                k0.S_2 fill = new k0.S_2(fillColor);
                R.j0_2 path = new R.j0_2(2);
                path.k(19.46F, 10.0F);
                path.b(1.0F, 1.0F, -0.07F, 1.0F, false);
                path.b(7.55F, 7.55F, 0.52F, 1.81F, true);
                path.b(8.0F, 8.0F, -0.69F, 4.73F, true);
                path.b(1.0F, 1.0F, -0.89F, 0.53F, true);
                path.g(5.68F);
                path.b(1.0F, 1.0F, -0.89F, -0.54F, true);
                // nodes refers to path.k, the same list that is later handed to q0.e_2.a, so the
                // arcs added to it directly become part of the first path.
                ArrayList nodes = path.k;
                nodes.add(new q0.i_2(8.0F, 8.0F, 0.0F, false, true, 13.0F, 6.06F));
                path.b(7.69F, 7.69F, 2.11F, 0.56F, true);
                path.b(1.0F, 1.0F, 1.0F, -0.07F, false);
                path.b(1.0F, 1.0F, -0.17F, -1.76F, false);
                nodes.add(new q0.i_2(10.0F, 10.0F, 0.0F, false, false, 3.35F, 19.0F));
                path.b(2.0F, 2.0F, 1.72F, 1.0F, false);
                path.h(13.85F);
                path.b(2.0F, 2.0F, 1.74F, -1.0F, false);
                path.b(10.0F, 10.0F, 0.55F, -8.89F, false);
                path.b(1.0F, 1.0F, -1.75F, -0.11F, false);
                path.d();
                // Each path is added to the builder with its fill before builder.b() produces the
                // icon, so the paths stack in the order added.
                q0.e_2.a(builder, nodes, fill);
                k0.S_2 needleFill = new k0.S_2(fillColor);
                ArrayList needleNodes = new ArrayList<>(32);
                needleNodes.add(new q0.n_2(10.59F, 12.59F));
                needleNodes.add(new q0.r_2(2.0F, 2.0F, 0.0F, false, false, 2.83F, 2.83F));
                needleNodes.add(new q0.u_2(5.66F, -8.49F));
                needleNodes.add(q0.j.c);
                q0.e_2.a(builder, needleNodes, needleFill);
                speedIcon = builder.b();
                // Storing the result here means this block runs only while the static field is
                // still null.
                p5.d_2.k = speedIcon;
            }
            // Children are emitted in a fixed order: the title, y.c_2.a with 9, the download row,
            // y.c_2.a with 6, then the upload row.
            ClaimScreens.sectionTitle(speedIcon, "Speed", composer, 48);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(d0.m_2.a, 9));
            q0.f_2 downloadIcon = a.a_2.d;
            // Same lazy pattern as the speed icon, with one path named "Rounded.ArrowDownward"
            // cached in a.a_2.d.
            if (downloadIcon == null) {
                q0.e_2 builder = new q0.e_2("Rounded.ArrowDownward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = q0.G_2.a;
                k0.S_2 fill = new k0.S_2(k0.u_2.b);
                R.j0_2 path = new R.j0_2(2);
                path.k(11.0F, 5.0F);
                path.q(11.17F);
                path.j(-4.88F, -4.88F);
                path.f(-0.39F, -0.39F, -1.03F, -0.39F, -1.42F, 0.0F);
                path.f(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.j(6.59F, 6.59F);
                path.f(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.j(6.59F, -6.59F);
                path.f(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.f(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.i(13.0F, 16.17F);
                path.p(5.0F);
                path.f(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.m(-1.0F, 0.45F, -1.0F, 1.0F);
                path.d();
                q0.e_2.a(builder, path.k, fill);
                downloadIcon = builder.b();
                a.a_2.d = downloadIcon;
            }
            long download = this.downloadBytes;
            boolean isConnected = this.connected;
            boolean isActive = this.active;
            // formatSpeed receives the connected and active flags with downloadBytes; how they map
            // to text is decided inside ClaimScreens.
            ClaimScreens.speedRow(downloadIcon, "Download speed", ClaimScreens.formatSpeed(isConnected, isActive, download), AppColors.download, composer, 3120);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(d0.m_2.a, 6));
            q0.f_2 uploadIcon = c4.a_2.d;
            // The upload icon follows the same pattern, with "Rounded.ArrowUpward" cached in
            // c4.a_2.d.
            if (uploadIcon == null) {
                q0.e_2 builder = new q0.e_2("Rounded.ArrowUpward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = q0.G_2.a;
                k0.S_2 fill = new k0.S_2(k0.u_2.b);
                R.j0_2 path = new R.j0_2(2);
                path.k(13.0F, 19.0F);
                path.p(7.83F);
                path.j(4.88F, 4.88F);
                path.f(0.39F, 0.39F, 1.03F, 0.39F, 1.42F, 0.0F);
                path.f(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.j(-6.59F, -6.59F);
                path.f(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.j(-6.6F, 6.58F);
                path.f(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.f(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.i(11.0F, 7.83F);
                path.p(19.0F);
                path.f(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.m(1.0F, -0.45F, 1.0F, -1.0F);
                path.d();
                q0.e_2.a(builder, path.k, fill);
                uploadIcon = builder.b();
                c4.a_2.d = uploadIcon;
            }
            // Same flags and call shape as the download row, but with uploadBytes and
            // AppColors.upload.
            ClaimScreens.speedRow(uploadIcon, "Upload speed", ClaimScreens.formatSpeed(isConnected, isActive, this.uploadBytes), AppColors.upload, composer, 3120);
            // Pairs with the composer.T() call that opened the node above.
            composer.p(true);
        }
        return L3.n_2.a;
    }
}
