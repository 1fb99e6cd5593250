/*
 * Static helpers that check the active network for a VPN transport or a global IPv6 address,
 * persist multi-hop routes, locations and the active tunnel as JSON, derive a 64-byte block from
 * an HMAC-SHA512 chain, read the meta table of an OpenType font and build lazily cached vector
 * icons. It also holds a composition binding routine, coroutine continuation wrappers, and array,
 * rounding, range and bit-packing utilities. The JSON helpers pair up by key: serializeRoutes
 * feeds parseCachedMultiHopRoutes, locationToJson feeds parseLocation, and parseActiveTunnelState
 * calls parseLocation and optNonBlankString. The only shared state is the static icon fields,
 * which their getters fill on first use without any locking. The class is abstract and declares
 * view-drag and typeface callbacks for subclasses, while every helper is static and needs no
 * instance.
 */
package app.common;

import A.C_2;
import A.J;
import A.K;

import A0.L;

import C0.q_2;
import C0.u_2;

import E1.b_2;

import L0.g_2;
import L0.l_2;

import L3.k_2;
import L3.m_2;
import L3.o_2;

import P3.e_2;
import P3.j;

import R.S_2;
import R.c0_2;
import R.f0_2;
import R.j0_2;
import R.n0_2;
import R.p_2;
import R.x_2;

import R3.c_2;

import a4.i_2;
import a4.w_2;

import app.sentinel.IsNotBlankFunction;
import app.sentinel.ProtoField;

import app.vpn.SolanaWalletState;
import app.vpn.ValueExtractor;

import app.vpn2.ActiveTunnelSnapshot;
import app.vpn2.BillingModel;
import app.vpn2.IpCategory;
import app.vpn2.MultiHopRoute;
import app.vpn2.PreparedSolanaPayment;
import app.vpn2.RoutingMode;
import app.vpn2.VpnLocation;
import app.vpn2.VpnProtocol;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;

import i4.h_2;

import k4.t_2;

import p5.d_2;

import q0.G_2;
import q0.f_2;

import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppHelpers {
    public static f_2 cachedIcon3;
    public static f_2 cachedIcon4;
    public static f_2 cachedIcon1;
    public static f_2 cachedIcon2;
    /**
     * dnsIcon, openInNewIcon and personIcon stay null until their getters first run; each getter
     * then stores the icon it built and returns it on later calls.
     */
    public static f_2 dnsIcon;
    public static f_2 openInNewIcon;
    public static f_2 personIcon;

    /**
     * A null active network or null capabilities leave vpn false, so only an active network that
     * carries TRANSPORT_VPN gives true.
     */
    public static boolean isVpnActive(Context context) {
        Object result;
        try {
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            Network activeNetwork = connectivityManager.getActiveNetwork();
            boolean vpn = false;
            if (activeNetwork != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    vpn = true;
                }
            }
            result = vpn;
        } catch (Throwable th) {
            // A Throwable from the lookups, such as a NullPointerException from a null manager,
            // does not propagate; it goes to d_2.p and its result is checked below.
            result = d_2.p(th);
        }
        Boolean fallback = Boolean.FALSE;
        // On success result holds a Boolean. When d_2.p has produced an L3.i_2, the caller gets
        // false instead of an exception.
        return (Boolean) (result instanceof L3.i_2 ? fallback : result);
    }

    /**
     * Each of the four parameters owns a 3-bit slot in the flags, at masks 0x6, 0x30, 0x180 and
     * 0xC00. A slot the caller already set in changed is kept as is. Otherwise it gets the higher
     * value (4, 32, 256, 2048) or the lower one (2, 16, 128, 1024), according to the composer call.
     */
    public static final void bindAndDisplay(final Object block, final int value, final K source, final Z.a_2 content, final p_2 composer, final int changed) {
        composer.R(-2079116560);
        int dirty;
        // Example: with changed = 0 and composer.h(block) true, dirty starts at 4. The next three
        // checks then OR in 16 or 32, 128 or 256, and 1024 or 2048.
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.h(block) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (composer.d(value) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (composer.h(source) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= (composer.h(content) ? 2048 : 1024);
        }
        // The 0x493 mask keeps bit 0 and the lower bit of each slot (2, 16, 128, 1024). The skip
        // path needs bit 0 clear, all four lower bits set and composer.x() true, and only then is
        // composer.L() called instead of the body. Example: 0x492 qualifies, but 0x494 does not
        // because block's slot holds 4.
        if ((dirty & 0x493) == 0x492 && composer.x()) {
            composer.L();
        }
        else {
            final boolean inputsChanged = composer.f(block) | composer.f(source);
            Object remembered = composer.G();
            final S_2 emptySlot = R.l_2.a;
            // A new J is built when composer.f flags block or source, or when composer.G() returns
            // the R.l_2.a marker. Otherwise the J already returned by composer.G() is reused
            // together with its c, d, e and f values.
            if (inputsChanged || remembered == emptySlot) {
                remembered = new J(block, source);
                composer.Z(remembered);
            }
            final J connectionHolder = (J) remembered;
            final c0_2 indexState = connectionHolder.c;
            final f0_2 pinnedHandle = connectionHolder.e;
            final f0_2 parentHolder = connectionHolder.f;
            // value is written into the holder's c on every pass through this branch, whether or
            // not the holder was just rebuilt.
            indexState.h(value);
            final x_2 local = L.a;
            J parent = (J) composer.k(local);
            // The current snapshot and its f() value are captured first, so the finally block can
            // pass them to b0.s_2.f with the result of b0.s_2.d even if the reads or writes below
            // throw.
            final b0.i_2 snapshot = b0.s_2.c();
            final Z3.c_2 readObserver = (snapshot != null) ? snapshot.f() : null;
            final b0.i_2 previousSnapshot = b0.s_2.d(snapshot);
            try {
                // Only a change in the J from composer.k(local) does anything here, and that J is
                // then stored in f. If d.g() is above zero, the old e value gets b(), the new
                // parent gets a(), and the new parent replaces e. If d.g() is zero, only f is
                // updated and e keeps its earlier value.
                if (parent != (J) parentHolder.getValue()) {
                    parentHolder.setValue(parent);
                    if (connectionHolder.d.g() > 0) {
                        final J handle = (J) pinnedHandle.getValue();
                        if (handle != null) {
                            handle.b();
                        }
                        if (parent != null) {
                            parent.a();
                        }
                        else {
                            parent = null;
                        }
                        pinnedHandle.setValue(parent);
                    }
                }
            }
            finally {
                b0.s_2.f(snapshot, previousSnapshot, readObserver);
            }
            // A second slot holds the A.x_2 built from the holder. Like J, it is rebuilt when
            // composer.f flags the holder or the slot holds R.l_2.a, so a new J always gets a
            // matching A.x_2.
            final boolean holderChanged = composer.f(connectionHolder);
            Object onDispose = composer.G();
            if (holderChanged || onDispose == emptySlot) {
                onDispose = new A.x_2(1, connectionHolder);
                composer.Z(onDispose);
            }
            R.d_2.c(connectionHolder, (Z3.c_2) onDispose, composer);
            // (dirty >> 6) & 0x70 moves content's slot from bits 10-12 down to bits 4-6, and 0x8
            // is ORed on top. Example: content at 2048 (0x800) gives 0x20 | 0x8 = 0x28, and
            // content at 1024 gives 0x18.
            R.d_2.a(local.a(connectionHolder), content, composer, (dirty >> 6 & 0x70) | 0x8);
        }
        // When r() returns a scope, the scope keeps a C_2 built from the same arguments and the
        // original changed, not from the computed flags.
        final n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new C_2(block, value, source, content, changed);
        }
    }

    /**
     * Returns true on the first entry of n whose a is an l_2 and whose b..c range passes g_2.c
     * against 0..length of k. Entries of other types are skipped, and a null or empty n gives
     * false.
     */
    public static final boolean containsLinkAnnotation(final L0.f_2 phraseEntry) {
        final int length = phraseEntry.k.length();
        final List ranges = phraseEntry.n;
        if (ranges != null) {
            final int size = ranges.size();
            for (int i = 0; i < size; ++i) {
                final L0.d_2 annotationRange = (L0.d_2) ranges.get(i);
                if (annotationRange.a instanceof l_2 && g_2.c(0, length, annotationRange.b, annotationRange.c)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Takes a 5-bit field. The 0x1F mask keeps bits shift..shift+4, so the sign fill from the
     * arithmetic shift never leaks in. Example: n = 0x3E0 gives 31 with shift 5 and 0 with shift
     * 0.
     */
    public static final int bitFieldAt(final int n, final int shift) {
        return n >> shift & 0x1F;
    }

    /**
     * Only a c_2 is wrapped, and only once: the first call stores the result in its m, and later
     * calls return that stored value. With no interceptor from k().o(e_2.k), the c_2 itself is
     * stored. A continuation of any other type comes back unchanged.
     */
    public static P3.d_2 toCachedContext(P3.d_2 continuation) {
        c_2 continuation1;
        if (continuation instanceof c_2) {
            continuation1 = (c_2) continuation;
        }
        else {
            continuation1 = null;
        }
        if (continuation1 != null) {
            continuation = continuation1.m;
            if (continuation == null) {
                final P3.f_2 continuationInterceptor = (P3.f_2) continuation1.k().o(e_2.k);
                P3.d_2 dispatcherContinuation;
                if (continuationInterceptor != null) {
                    // The interceptor is cast to t_2, so an interceptor of another type throws
                    // ClassCastException here.
                    final t_2 coroutineDispatcher = (t_2) continuationInterceptor;
                    dispatcherContinuation = new p4.f_2(coroutineDispatcher, continuation1);
                }
                else {
                    dispatcherContinuation = continuation1;
                }
                continuation1.m = dispatcherContinuation;
                return dispatcherContinuation;
            }
        }
        return continuation;
    }

    /**
     * Builds an o_2 with the initializer in k and the m_2.a marker in l. synchronizedLazy instead
     * passes the initializer to the k_2 constructor.
     */
    public static L3.d_2 unsafeLazy(Z3.a_2 initializer) {
        m_2 uninitialized = m_2.a;
        o_2 lazy = new o_2();
        lazy.k = initializer;
        lazy.l = uninitialized;
        return lazy;
    }

    public static k_2 synchronizedLazy(Z3.a_2 initializer) {
        return new k_2(initializer);
    }

    /**
     * The continuation is wrapped in Q3.d_2 when its context is exactly j.k (an identity test, not
     * equals), and otherwise in Q3.e_2 together with that context. w_2.d(2, function2) runs before
     * function2.f is called with o and the wrapper, and whatever f returns is passed straight
     * back.
     */
    public static Object collectWithContext(final Z3.e_2 function2, final Object o, final P3.d_2 continuation) {
        final P3.i_2 context = continuation.k();
        final R3.a_2 wrapped = context == j.k ? new Q3.d_2(continuation) : new Q3.e_2(continuation, context);
        w_2.d(2, function2);
        return function2.f(o, wrapped);
    }

    /**
     * Returns a new X0.c_2 on each call, with 1.0 in both positions.
     */
    public static X0.c_2 defaultScale() {
        return new X0.c_2(1.0F, 1.0F);
    }

    /**
     * Derives a single 64-byte block. U1 is the HMAC of the salt followed by blockIndex as 4
     * big-endian bytes, each later U is the HMAC of the previous U, and the result is the XOR of
     * U1 through U2048. The password is the HMAC key, and the iteration count is fixed at 2048.
     * Example: blockIndex 1 appends the bytes 00 00 00 01 to the UTF-8 salt. Getting more than 64
     * bytes takes another call with the next index.
     */
    public static byte[] pbkdf2HmacSha512(int blockIndex, String password, String salt) throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] aPrevIterationHash = null;
        byte[] passwordBytes = password.getBytes(StandardCharsets.UTF_8);
        SecretKeySpec secretKeySpec = new SecretKeySpec(passwordBytes, "HmacSHA512");
        Mac mac = Mac.getInstance(secretKeySpec.getAlgorithm());
        mac.init(secretKeySpec);

        byte[] aRandomResult = null;

        for (int i = 0; i < 2048; ++i) {

            if (i == 0) {
                // Initial iteration: Salt + block index
                byte[] saltBytes = salt.getBytes(StandardCharsets.UTF_8);
                ByteBuffer blockIndexBytes = ByteBuffer.allocate(4);
                blockIndexBytes.order(ByteOrder.BIG_ENDIAN);
                blockIndexBytes.putInt(blockIndex);

                byte[] saltAndBlockIndex = new byte[saltBytes.length + blockIndexBytes.array().length];
                System.arraycopy(saltBytes, 0, saltAndBlockIndex, 0, saltBytes.length);
                System.arraycopy(blockIndexBytes.array(), 0, saltAndBlockIndex, saltBytes.length, blockIndexBytes.array().length);

                aPrevIterationHash = mac.doFinal(saltAndBlockIndex);
                // aRandomResult shares the U1 array. Each later doFinal returns a fresh array, so
                // the XOR below changes only the running result and never the current U.
                aRandomResult = aPrevIterationHash;

                mac.reset();
            } else {
                // U_i = PRF(U_{i-1})
                aPrevIterationHash = mac.doFinal(aPrevIterationHash);

                mac.reset();

                // T_i = U_i xor T_{i-1}
                for (int j = 0; j < aRandomResult.length; ++j) {
                    aRandomResult[j] ^= aPrevIterationHash[j];
                }
            }

        }

        return  aRandomResult;
    }

    /**
     * n goes into the high 32 bits and n2 into the low 32, each as raw IEEE bits. The 0xFFFFFFFFL
     * masks stop sign extension: -1.0f has raw bits 0xBF800000, which without the mask would fill
     * the whole high half. Example: packFloats(1.0f, 2.0f) = 0x3F80000040000000.
     */
    public static final long packFloats(final float n, final float n2) {
        return (long)Float.floatToRawIntBits(n2) & 0xFFFFFFFFL | ((long)Float.floatToRawIntBits(n) & 0xFFFFFFFFL) << 32;
    }

    /**
     * Takes the first value that h4.l_2.J returns from the sequence derived from th and filtered
     * with IsNotBlankFunction. It collapses every whitespace run to one space and passes the text
     * with 420 to h_2.s0. Example: "timeout\n\tat host" becomes "timeout at host". When no value
     * qualifies, the fixed fallback text is returned.
     */
    public static final String describeFailure(Throwable th) {
        final h4.h_2 messages = h4.l_2.K(h4.l_2.I(th, new ValueExtractor(16)), new ValueExtractor(17));
        final IsNotBlankFunction isNotBlank = IsNotBlankFunction.INSTANCE;
        final String message = (String) h4.l_2.J(new h4.h_2(messages, true, isNotBlank));
        if (message != null) {
            final Pattern pattern = Pattern.compile("\\s+");
            final String replaceAll = pattern.matcher(message).replaceAll(" ");
            return h_2.s0(replaceAll, 420);
        }
        return "No endpoint responded.";
    }

    /**
     * Both w_3 flags must be true, otherwise the answer is false. The point from layoutNode.F(0L)
     * supplies left and top, the high half of size bounds x and the low half bounds y, and edges
     * count as inside. Example: an origin of (10, 20) and halves of 100 and 50 accept x in 10..110
     * and y in 20..70.
     */
    public static final boolean isOffsetInside(final g0.d_2 drawScope, final long offset) {
        if (((d0.o_2) drawScope).k.w_3) {
            final u_2 layoutNode = (u_2) C0.f_2.t(drawScope).F.c;
            if (layoutNode.T.w_3) {
                final long size = layoutNode.m;
                final long origin = layoutNode.F(0L);
                final float left = j0.c_2.d(origin);
                final float top = j0.c_2.e(origin);
                final float bottom = (int)(size & 0xFFFFFFFFL) + top;
                final float x = j0.c_2.d(offset);
                if (left <= x && x <= (int)(size >> 32) + left) {
                    final float y = j0.c_2.e(offset);
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A block that is an R3.a_2 builds the result itself through i(receiverOut, interceptedOut).
     * Any other block is wrapped in Q3.b_2 when receiverOut's context is exactly j.k, and
     * otherwise in Q3.c_2 with that context. The argument order differs between the two wrappers.
     */
    public static P3.d_2 createCoroutineWith(P3.d_2 interceptedOut, P3.d_2 receiverOut, Z3.e_2 block) {
        if (block instanceof R3.a_2) {
            return ((R3.a_2) block).i(receiverOut, interceptedOut);
        } else {
            P3.i_2 context = receiverOut.k();
            return context == j.k ? (new Q3.b_2(receiverOut, interceptedOut, block)) : (new Q3.c_2(receiverOut, context, block, interceptedOut));
        }
    }

    /**
     * Writes version 2, which parseCachedMultiHopRoutes reads back with protocols, so keys changed
     * here must also change there. Protocols are stored by enum name, so renaming a VpnProtocol
     * constant makes the reader skip routes already stored. An empty list gives
     * {"version":2,"routes":[]}.
     */
    public static String serializeRoutes(ArrayList<MultiHopRoute> aRoutes) throws JSONException {
        JSONObject aRoot = new JSONObject()
                .put("version", 2);

        JSONArray aArray = new JSONArray();

        for (MultiHopRoute aRoute : aRoutes) {
            JSONObject aRouteJson = new JSONObject()
                    .put("entry_session_id", aRoute.entrySessionId)
                    .put("exit_session_id", aRoute.exitSessionId)
                    .put("entry_node_address", aRoute.entryNodeAddress)
                    .put("exit_node_address", aRoute.exitNodeAddress)
                    .put("subscription_based", aRoute.subscriptionBased)
                    .put("created_at", aRoute.createdAt)
                    .put("entry_protocol", aRoute.entryProtocol.name())
                    .put("exit_protocol", aRoute.exitProtocol.name());

            aArray.put(aRouteJson);
        }

        aRoot.put("routes", aArray);
        return aRoot.toString();
    }

    /**
     * Reads the same keys locationToJson writes. A null object, or an id for which h_2.b0 is true,
     * gives null, and a node_address for which h_2.b0 is true falls back to the id. A missing or
     * unknown protocol or hosting_type name makes valueOf throw, and that maps to UNKNOWN instead
     * of failing the whole location. Other strings use optString, so absent keys become empty
     * strings.
     */
    public static VpnLocation parseLocation(JSONObject aJson) {
        if (aJson == null) {
            return null;
        }
        String aId = aJson.optString("id");
        if (h_2.b0(aId)) {
            return null;
        }
        String aNodeAddress = aJson.optString("node_address");
        if (h_2.b0(aNodeAddress)) {
            aNodeAddress = aId;
        }
        VpnProtocol aProtocol;
        try {
            aProtocol = VpnProtocol.valueOf(aJson.optString("protocol"));
        } catch (Throwable th) {
            aProtocol = VpnProtocol.UNKNOWN;
        }
        IpCategory aHostingType;
        try {
            aHostingType = IpCategory.valueOf(aJson.optString("hosting_type"));
        } catch (Throwable th2) {
            aHostingType = IpCategory.UNKNOWN;
        }

        // The arguments after aProtocol (0, true, null, null and the trailing 116848) are passed
        // the same for every parsed location. Only subscription eligibility and hosting type among
        // the later arguments come from JSON.
        return new VpnLocation(aId, aJson.optString("city"), aJson.optString("country"), aJson.optString("country_code"), aNodeAddress, aJson.optString("remote_address"), aJson.optString("moniker"), aProtocol, 0, aJson.optBoolean("subscription_eligible"), true, null, null, aHostingType, 116848);
    }

    /**
     * Builds the icon on the first call and stores it in personIcon, and later calls return that
     * same instance. Both subpaths of the one path are handed to the builder in a single q0.e_2.a
     * call with the painter.
     */
    public static final f_2 getPersonIcon() {
        f_2 result = personIcon;

        if (result != null) {
            return result;
        }

        q0.e_2 builder = new q0.e_2(
                "Rounded.Person",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96
        );

        int defaultBlendMode = G_2.a;
        k0.S_2 painter = new k0.S_2(k0.u_2.b);

        j0_2 path = new j0_2(2);

        path.k(12.0F, 12.0F);
        path.f(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
        path.m(-1.79F, -4.0F, -4.0F, -4.0F);
        path.m(-4.0F, 1.79F, -4.0F, 4.0F);
        path.m(1.79F, 4.0F, 4.0F, 4.0F);
        path.d();

        path.k(12.0F, 14.0F);
        path.f(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
        path.q(1.0F);
        path.f(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.h(14.0F);
        path.f(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.q(-1.0F);
        path.f(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
        path.d();

        q0.e_2.a(builder, path.k, painter);
        result = builder.b();
        personIcon = result;
        return result;
    }

    /**
     * Only the active network is examined, and a null manager, network or link properties gives
     * false. IPv4 link addresses are ignored. Inet6Address.isSiteLocalAddress matches only
     * fec0::/10, so a unique local fd00::/8 address counts as global here.
     */
    public static boolean hasIpv6Address(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");

        if (connectivityManager == null) {
            return false;
        }
        Network activeNetwork = connectivityManager.getActiveNetwork();

        if (activeNetwork == null) {
            return false;
        }
        LinkProperties linkProperties = connectivityManager.getLinkProperties(activeNetwork);

        if (linkProperties == null) {
            return false;
        }

        List<LinkAddress> addresses = linkProperties.getLinkAddresses();
        for (LinkAddress address : addresses) {
            InetAddress inetAddr = address.getAddress();
            if (inetAddr instanceof Inet6Address) {
                // only global addresses count: skip link-local, loopback and site-local ones
                if (!(inetAddr.isLinkLocalAddress() || inetAddr.isLoopbackAddress() || inetAddr.isSiteLocalAddress())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The check passes only when the state is connected and both the wallet address and the
     * network match the payment's payer and network through i_2.a. Any mismatch throws
     * IllegalStateException, and a match just returns.
     */
    public static final void requireWalletState(PreparedSolanaPayment payment, SolanaWalletState state) {
        if (!state.connected || !i_2.a(state.getWalletAddress(), payment.payer) || !i_2.a(state.network, payment.network)) {
            throw new IllegalStateException("Reconnect the Solana wallet and network used by this order.");
        }
    }

    /**
     * Accepts versions 1 and 2, and a missing version reads as 1. Any other version throws
     * IllegalArgumentException, and a missing routes array gives M3.u_2.k. Each route is checked
     * on its own, and a bad one is skipped without any error.
     */
    public static List parseCachedMultiHopRoutes(String value) throws JSONException {
        JSONObject json = new JSONObject(value);
        int version = json.optInt("version", 1);
        if (1 <= version && version < 3) {
            JSONArray routes = json.optJSONArray("routes");

            if (routes == null) {
                return M3.u_2.k;
            } else {
                N3.b_2 cached = d_2.q();

                int i = 0;

                for (int length = routes.length(); i < length; ++i) {
                    JSONObject aRoute = routes.optJSONObject(i);
                    if (aRoute == null) {
                        continue;
                    }
                    long entrySession, exitSession;

                    entrySession = aRoute.optLong("entry_session_id");
                    exitSession = aRoute.optLong("exit_session_id");
                    String entryNode = aRoute.optString("entry_node_address");
                    String exitNode = aRoute.optString("exit_node_address");

                    // The empty branches skip the route. Both session ids must be positive and
                    // different, entryNode must pass i4.o_2.Q with the literal, and exitNode must
                    // pass it too and differ from entryNode. Example: ids 7 and 7 skip the route,
                    // while 7 and 8 go on to the address checks.
                    if (entrySession <= 0L || exitSession <= 0L || entrySession == exitSession) {

                    } else if (!i4.o_2.Q(entryNode, "sentnode1", false)) {

                    } else if (i4.o_2.Q(exitNode, "sentnode1", false) && !entryNode.equals(exitNode)) {

                        VpnProtocol entryProtocol;
                        // V2RAY serves as the protocol for both ends of a version 1 route.
                        VpnProtocol exitProtocol = VpnProtocol.V2RAY;

                        if (version == 1) {
                            // version 1 entries carry no protocols
                            entryProtocol = exitProtocol;
                        } else {
                            Object parsed;
                            try {
                                // getString throws JSONException for a missing key, and valueOf
                                // throws for an unknown name. Both reach the catch, and the null
                                // check below then skips the route.
                                parsed = VpnProtocol.valueOf(aRoute.getString("entry_protocol"));
                            } catch (Throwable th) {
                                parsed = d_2.p(th);
                            }

                            entryProtocol = (VpnProtocol) (parsed instanceof L3.i_2 ? null : parsed);

                            if (entryProtocol == null) {
                                continue;
                            }

                            Object exitParsed;
                            try {
                                exitParsed = VpnProtocol.valueOf(aRoute.getString("exit_protocol"));
                            } catch (Throwable th2) {
                                exitParsed = d_2.p(th2);
                            }

                            exitProtocol = (VpnProtocol) (exitParsed instanceof L3.i_2 ? null : exitParsed);

                            if (exitProtocol == null) {
                                continue;
                            }
                        }

                        // subscription_based and created_at use opt getters, so absent values
                        // become false and 0 instead of causing a skip.
                        cached.add(new MultiHopRoute(entrySession, exitSession, entryNode, exitNode, aRoute.optBoolean("subscription_based"), aRoute.optLong("created_at"), entryProtocol, exitProtocol));
                    }
                }

                // The accumulated N3.b_2 goes through d_2.j before it is returned. An array with
                // no valid routes still reaches this point with nothing added.
                List result = d_2.j(cached);
                return result;
            }
        } else {
            throw new IllegalArgumentException("Unsupported cached multi-hop route version.");
        }
    }
    /**
     * Accepts versions 1 to 3, and a missing version reads as 0 and throws. routing_mode,
     * location_id, protocol and location_catalog are required: getString throws JSONException when
     * one is absent, and valueOf throws IllegalArgumentException for an unknown name. Fields added
     * in later versions are read only from those versions, so older records get null locations and
     * a zero connection time.
     */
    public static ActiveTunnelSnapshot parseActiveTunnelState(String json) throws JSONException {
        JSONObject aTunnel = new JSONObject(json);

        int version = aTunnel.optInt("version");
        if (version < 1 || version >= 4) {
            throw new IllegalArgumentException("Unsupported active tunnel state.");
        } else {
            RoutingMode routingMode = RoutingMode.valueOf(aTunnel.getString("routing_mode"));

            // location_id goes through h_2.u0 before the h_2.b0 check, and the snapshot stores
            // that processed string.
            String locationId = h_2.u0(aTunnel.getString("location_id")).toString();

            if (h_2.b0(locationId)) {
                throw new IllegalArgumentException("The active tunnel location is missing.");
            } else {
                Long sessionId;
                long optSession = aTunnel.optLong("session_id");

                // A zero, negative or absent session_id becomes null, so the single-hop check
                // below rejects it.
                if (optSession <= 0L) {
                    sessionId = null;
                } else {
                    sessionId = optSession;
                }

                String entryId = optNonBlankString("entry_location_id", aTunnel);
                String exitId = optNonBlankString("exit_location_id", aTunnel);
                String routeId = optNonBlankString( "route_id", aTunnel);

                // Multi-hop needs all three of entry, exit and route ids but no session, while
                // every other mode needs a positive session id. Example: MULTI_HOP with session_id
                // 0 and all three ids present is accepted.
                if (routingMode == RoutingMode.MULTI_HOP) {
                    if (entryId == null || exitId == null || routeId == null) {
                        throw new IllegalArgumentException("The active multi-hop route is incomplete.");
                    }
                } else if (sessionId == null) {
                    throw new IllegalArgumentException("The active tunnel session is missing.");
                }

                VpnProtocol protocol = VpnProtocol.valueOf(aTunnel.getString("protocol"));
                BillingModel billing = BillingModel.valueOf(aTunnel.getString("location_catalog"));
                // optString turns a missing endpoint_ip into an empty string instead of an error.
                String endpointIp = aTunnel.optString("endpoint_ip");

                long aConnectedAt;
                VpnLocation location;
                VpnLocation entryLocation;
                VpnLocation exitLocation;

                // From version 2 on, location objects use the locationToJson format. A missing or
                // unreadable one comes back from parseLocation as null without failing the record.
                if (version >= 2) {
                    location = parseLocation(aTunnel.optJSONObject("location"));
                    entryLocation = parseLocation(aTunnel.optJSONObject("entry_location"));
                    exitLocation = parseLocation(aTunnel.optJSONObject("exit_location"));
                } else {
                    location = null;
                    entryLocation = null;
                    exitLocation = null;
                }

                if (version >= 3) {
                    long connectedAt = aTunnel.optLong("connected_at_epoch_millis");

                    // A negative stored time is clamped to 0, the same value used when the key is
                    // missing or the version is below 3.
                    if (connectedAt >= 0L) {
                        aConnectedAt = connectedAt;
                    } else {
                        aConnectedAt = 0L;
                    }
                } else {
                    aConnectedAt = 0L;
                }

                return new ActiveTunnelSnapshot(protocol, routingMode, billing, locationId, sessionId, entryId, exitId, routeId, endpointIp, location, entryLocation, exitLocation, aConnectedAt);
            }
        }
    }

    /**
     * Writes exactly the ten keys parseLocation reads, with enums stored by name. No other
     * VpnLocation field is written, so after a round trip through parseLocation those fields take
     * the fixed values set there.
     */
    public static JSONObject locationToJson(VpnLocation aLocation) throws JSONException {
        return new JSONObject()
                .put("id", aLocation.id)
                .put("city", aLocation.city)
                .put("country", aLocation.country)
                .put("country_code", aLocation.countryCode).
                put("node_address", aLocation.nodeAddress)
                .put("remote_address", aLocation.remoteAddress)
                .put("moniker", aLocation.moniker)
                .put("protocol", aLocation.protocol.name())
                .put("subscription_eligible", aLocation.subscriptionEligible)
                .put("hosting_type", aLocation.hostingType.name());
    }

    /**
     * Caches the icon in openInNewIcon the same way getPersonIcon does. The builder gets true as
     * its eighth argument, where the other two icons pass false, and the path has two subpaths,
     * each ending in d().
     */
    public static final f_2 getOpenInNewIcon() {
        f_2 result = openInNewIcon;
        if (result != null) {
            return result;
        }
        q0.e_2 builder = new q0.e_2(
                "AutoMirrored.Rounded.OpenInNew",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0x0L,
                0,
                true,
                96
        );

        int defaultBlendMode = G_2.a;
        k0.S_2 painter =
                new k0.S_2(k0.u_2.b);

        j0_2 path = new j0_2(2);

        path.k(18.0F, 19.0F);
        path.g(6.0F);
        path.f(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
        path.p(6.0F);
        path.f(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
        path.h(5.0F);
        path.f(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.m(-0.45F, -1.0F, -1.0F, -1.0F);
        path.g(5.0F);
        path.f(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.q(14.0F);
        path.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.h(14.0F);
        path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.q(-6.0F);
        path.f(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.m(-1.0F, 0.45F, -1.0F, 1.0F);
        path.q(5.0F);
        path.f(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
        path.d();

        path.k(14.0F, 4.0F);
        path.f(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.h(2.59F);
        path.j(-9.13F, 9.13F);
        path.f(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.f(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path.i(19.0F, 6.41F);
        path.p(9.0F);
        path.f(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.m(1.0F, -0.45F, 1.0F, -1.0F);
        path.p(4.0F);
        path.f(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.h(-5.0F);
        path.f(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        path.d();

        q0.e_2.a(builder, path.k, painter);
        result = builder.b();
        openInNewIcon = result;
        return result;
    }

    /**
     * Caches the icon in dnsIcon the same way. Four subpaths go into one path, which is handed to
     * the builder with the brush in a single call.
     */
    public static final f_2 getDnsIcon() {
        f_2 icon = dnsIcon;
        if (icon != null) {
            return icon;
        }

        q0.e_2 builder = new q0.e_2(
                "Rounded.Dns",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0x0L,
                0,
                false,
                96
        );

        int defaultBlendMode = G_2.a;
        k0.S_2 solidColorBrush = new k0.S_2(k0.u_2.b);

        j0_2 path = new j0_2(2);

        path.k(19.0F, 13.0F);
        path.g(5.0F);
        path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.q(4.0F);
        path.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.h(14.0F);
        path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.q(-4.0F);
        path.f(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.d();

        path.k(7.0F, 19.0F);
        path.f(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        path.m(0.9F, -2.0F, 2.0F, -2.0F);
        path.m(2.0F, 0.9F, 2.0F, 2.0F);
        path.m(-0.9F, 2.0F, -2.0F, 2.0F);
        path.d();

        path.k(19.0F, 3.0F);
        path.g(5.0F);
        path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.q(4.0F);
        path.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.h(14.0F);
        path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.p(5.0F);
        path.f(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.d();

        path.k(7.0F, 9.0F);
        path.f(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        path.m(0.9F, -2.0F, 2.0F, -2.0F);
        path.m(2.0F, 0.9F, 2.0F, 2.0F);
        path.m(-0.9F, 2.0F, -2.0F, 2.0F);
        path.d();

        q0.e_2.a(builder, path.k, solidColorBrush);
        icon = builder.b();
        dnsIcon = icon;
        return icon;
    }

    /**
     * Returns null for a value for which h_2.b0 is true. A missing key gives optString's empty
     * string, which goes through the same check. parseActiveTunnelState uses this null to detect
     * an incomplete multi-hop route.
     */
    public static String optNonBlankString(String key, JSONObject jsonObject) {
        String value = jsonObject.optString(key);
        if (!h_2.b0(value)) {
            return value;
        }
        return null;
    }

    /**
     * The result is two elements longer, with first at index and second at index+1. An index
     * above array.length makes those writes throw.
     */
    public static final Object[] insertTwo(final Object[] array, final int index, final Object first, final Object second) {
        final Object[] result = new Object[array.length + 2];
        M3.o_2.b0(0, index, 6, array, result);
        M3.o_2.Y(index + 2, index, array.length, array, result);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * The result has array.length - 2 slots, filled by the two M3.o_2 copies on either side of the
     * pair at index and index + 1. An array with fewer than two elements throws
     * NegativeArraySizeException at the allocation.
     */
    public static final Object[] removeTwo(final int index, final Object[] array) {
        final Object[] result = new Object[array.length - 2];
        M3.o_2.b0(0, index, 6, array, result);
        M3.o_2.Y(index, index + 2, array.length, array, result);
        return result;
    }

    /**
     * Single-element counterpart of removeTwo. An empty array throws NegativeArraySizeException
     * when the result is allocated.
     */
    public static final Object[] removeAt(final int index, final Object[] array) {
        final Object[] result = new Object[array.length - 1];
        M3.o_2.b0(0, index, 6, array, result);
        M3.o_2.Y(index, index + 1, array.length, array, result);
        return result;
    }

    /**
     * Follows the OpenType table directory to the meta table, then its data maps to the first
     * matching entry, and returns a b_2 over that entry's data. Working on duplicate() leaves the
     * caller's buffer position and byte order untouched. More than 100 tables, no meta table or no
     * matching entry all end in IOException.
     */
    public static b_2 readFontMetadata(final MappedByteBuffer mappedByteBuffer) throws IOException {
        final ByteBuffer duplicate = mappedByteBuffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        // Skips the 4-byte sfnt version. The table count is read unsigned through & 0xFFFF.
        duplicate.position(duplicate.position() + 4);
        final int tableCount = duplicate.getShort() & 0xFFFF;
        if (tableCount <= 100) {
            // Skips searchRange, entrySelector and rangeShift. Each 16-byte table record then
            // holds tag, checksum, offset and length, and only the tag and offset are kept.
            duplicate.position(duplicate.position() + 6);
            long metaOffset = -1L;
            for (int i = 0; i < tableCount; ++i) {
                final int tag = duplicate.getInt();
                duplicate.position(duplicate.position() + 4);
                final long offset = duplicate.getInt() & 0xFFFFFFFFL;
                duplicate.position(duplicate.position() + 4);
                // 'meta' table
                if (1835365473 == tag) {
                    metaOffset = offset;
                    break;
                }
            }
            if (metaOffset != -1L) {
                // The net effect is an absolute seek to metaOffset, the start of the table. The
                // header's version, flags and reserved fields are then skipped to reach the data
                // map count.
                duplicate.position(duplicate.position() + (int)(metaOffset - duplicate.position()));
                duplicate.position(duplicate.position() + 12);
                final long dataMapCount = duplicate.getInt() & 0xFFFFFFFFL;
                for (int j = 0; j < dataMapCount; ++j) {
                    final int dataTag = duplicate.getInt();
                    // Each 12-byte data map holds tag, offset and length. The offset is relative
                    // to the meta table, which is why dataOffset + metaOffset is used below.
                    final long dataOffset = duplicate.getInt() & 0xFFFFFFFFL;
                    duplicate.getInt();
                    // 'Emji' or 'emji' data
                    if (1164798569 == dataTag || 1701669481 == dataTag) {
                        duplicate.position((int)(dataOffset + metaOffset));
                        final b_2 fontTable = new b_2();
                        // From here on, reads are little-endian. The int at the data start is an
                        // offset to the root, the int at the root is subtracted from it to give l,
                        // and the short at l goes into m. The buffer kept in n stays
                        // little-endian.
                        duplicate.order(ByteOrder.LITTLE_ENDIAN);
                        final int rootOffset = duplicate.getInt(duplicate.position());
                        final int rootPosition = duplicate.position() + rootOffset;
                        fontTable.n = duplicate;
                        fontTable.k = rootPosition;
                        final int entryPosition = rootPosition - duplicate.getInt(rootPosition);
                        fontTable.l = entryPosition;
                        fontTable.m = duplicate.getShort(entryPosition);
                        return fontTable;
                    }
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Returns the last value of start, start + step, and so on that does not pass end, or end
     * itself when the range is empty in the step's direction. Remainders are taken of start and
     * end separately and never of end - start, so extreme bounds cannot overflow a subtraction.
     * Example: start 0, end 10, step 3 gives 10 - 1 = 9, and start 10, end 0, step -3 gives 1.
     */
    public static final int alignToStep(int start, int end, final int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                // Java's % keeps the sign of the dividend, so a negative remainder is moved up
                // into 0..step-1.
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                if (startMod < 0) {
                    startMod += step;
                }
                int diff = (endMod - startMod) % step;
                if (diff < 0) {
                    diff += step;
                }
                return end - diff;
            }
        }
        else {
            // Reached for step <= 0. Zero throws, and a negative step runs the same steps mirrored
            // with abs = -step.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                final int abs = -step;
                int startMod = start % abs;
                if (startMod < 0) {
                    startMod += abs;
                }
                int endMod = end % abs;
                if (endMod < 0) {
                    endMod += abs;
                }
                int diff = (startMod - endMod) % abs;
                if (diff < 0) {
                    diff += abs;
                }
                return diff + end;
            }
        }
        return end;
    }

    /**
     * A toIndex equal to size passes, so toIndex acts as an exclusive upper bound.
     */
    public static final void checkToIndex(final int toIndex, final int size) {
        if (toIndex <= size) {
            return;
        }
        throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }

    /**
     * Math.round rounds halves up, so 2.5f gives 3 and -2.5f gives -2. Values beyond the int range
     * saturate at Integer.MIN_VALUE or MAX_VALUE, and only NaN is rejected.
     */
    public static int roundToInt(final float value) {
        if (!Float.isNaN(value)) {
            return Math.round(value);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    /**
     * Follows the same rule for doubles, saturating at the long bounds.
     */
    public static long roundToLong(final double value) {
        if (!Double.isNaN(value)) {
            return Math.round(value);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    /**
     * Scans the list in order and stops at the first ProtoField whose number matches, so a later
     * duplicate is ignored. A missing field and null bytes both give "", which looks the same as a
     * stored empty value. Bytes are decoded as UTF-8, and malformed sequences are replaced instead
     * of throwing.
     */
    public static final String getStringAttribute(final N3.b_2 list, final int fieldNumber) {
        final ListIterator iterator = list.listIterator(0);
        String s = null;
        Object next;
        do {
            // The iterator is cast to q_2 on every pass, so list must return a q_2 from
            // listIterator.
            final q_2 listIterator = (q_2) iterator;
            if (!listIterator.hasNext()) {
                next = null;
                break;
            }
            next = listIterator.next();
        } while (((ProtoField)next).number != fieldNumber);
        final ProtoField protoField = (ProtoField)next;
        if (protoField != null) {
            final byte[] bytes = protoField.bytes;
            if (bytes != null) {
                s = new String(bytes, StandardCharsets.UTF_8);
            }
        }
        if (s == null) {
            return "";
        }
        return s;
    }

    /**
     * Uses the same first-match scan as getStringAttribute but reads varint. An absent field or a
     * null varint returns 0L, which looks the same as a stored 0.
     */
    public static final long getLongAttribute(final N3.b_2 list, final int fieldNumber) {
        final ListIterator iterator = list.listIterator(0);
        Object next;
        do {
            final q_2 listIterator = (q_2) iterator;
            if (!listIterator.hasNext()) {
                next = null;
                break;
            }
            next = listIterator.next();
        } while (((ProtoField)next).number != fieldNumber);
        final ProtoField protoField = (ProtoField)next;
        if (protoField != null) {
            final Long b = protoField.varint;
            if (b != null) {
                return b;
            }
        }
        return 0L;
    }

    /**
     * Edges count as inside: x must lie between a and c, and y between b and d. A NaN coordinate
     * always gives false.
     */
    public static final boolean containsPoint(final j0.d_2 rect, final float x, final float y) {
        return x <= rect.c && rect.a <= x && y <= rect.d && rect.b <= y;
    }

    // UI
    public int getEdgeTrackingFlags() {
        return 0;
    }

    public int getViewHorizontalDragRange(View var1) {
        return 0;
    }

    /**
     * These abstract callbacks must be supplied by every concrete subclass. The non-abstract
     * callbacks above and below have defaults of 0 or an empty body.
     */
    public abstract void onViewDragStateChanged(int var1);

    public abstract void onTypefaceChanged(Typeface var1, boolean var2);

    public void onViewCaptured(View var1, int var2) {
    }

    public abstract void onEdgeTouched(int edgeFlags);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public abstract boolean tryCaptureView(View var1, int var2);

    public abstract int clampViewPositionHorizontal(View var1, int var2);

    public abstract int clampViewPositionVertical(View var1, int var2);

    /** HMAC-SHA512 of data under the key hmac was initialized with (bitcoinj HDUtils.hmacSha512). */
    public static byte[] hmacSha512(org.bouncycastle.crypto.macs.HMac hmac, byte[] data) {
        // reset() first discards any input left from an earlier use, so the output depends only on
        // data and the key.
        hmac.reset();
        hmac.update(data, 0, data.length);
        // 64 bytes matches the SHA-512 output length, so doFinal fills the whole array from offset
        // 0.
        byte[] out = new byte[64];
        hmac.doFinal(out, 0);
        return out;
    }

    /** The "Create account" card's icon (material-icons Rounded.PersonAdd). */
    public static q0.f_2 createAccountIcon() {
        // The icon is looked up by name on every call, and no static field caches it, unlike the
        // icons built above.
        return androidx.compose.material.icons.Icons.get("Rounded.PersonAdd");
    }
}
