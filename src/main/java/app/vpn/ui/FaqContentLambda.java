/*
 * Supplies composable pieces of the knowledge-center screens, and a few fold-style callbacks,
 * through one two-argument f method chosen by the kind stored at construction. Kinds 0 to 8 read
 * the first argument as the composer, draw their content and then return the shared unit value.
 * That content is the phrase-warning row, a close icon, the title, the scrolling article, the
 * cancel-session texts, or a forwarded ClaimScreens helper. Kinds 9 to 14 and every other value
 * never touch a composer. They treat the pair as an accumulator and an element and return the next
 * accumulator. Both constructors only store kind, so any int is accepted and unknown values land
 * in the default branch.
 */
package app.vpn.ui;

public final class FaqContentLambda implements Z3.e_2 {
    public final int kind;

    public FaqContentLambda(int i) {
        this.kind = i;
    }

    // The first argument only tells this overload apart.
    public FaqContentLambda(int unused, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        d0.m_2 modifier = d0.m_2.a;
        L3.n_2 unit = L3.n_2.a;
        // Each case casts the arguments to its own types, so a kind may only be used where the
        // caller passes those types. A mismatch fails with ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                R.p_2 composer = (R.p_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only bits 0 and 1 of the flags matter here. Content is emitted unless the masked
                // value is exactly 2 and x() returns true. For example, 2 masks to 2 and leaves
                // the choice to x(), while 3 or 0 emits at once.
                if ((intValue & 3) != 2 || !composer.x()) {
                    // The padding of 14 goes into the modifier materialized below, while y.j.a and
                    // the alignment feed the measure policy.
                    d0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, 14);
                    d0.g_2 alignment = d0.b_2.t;
                    y.P_2 measurePolicy = y.O_2.a(y.j.a, alignment, composer, 48);
                    // The key hash and local map are captured before T(). They are written onto
                    // the node after the l or c0 branch, together with the measure policy and the
                    // materialized modifier.
                    int compositeKeyHash = composer.P;
                    R.i0_2 localMap = composer.m();
                    d0.p_2 materializedModifier = d0.a_2.c(composer, paddedModifier);
                    C0.j.a.getClass();
                    C0.n_2 nodeFactory = C0.i_2.b;
                    composer.T();
                    // The O flag chooses between l with the node factory and c0. The property
                    // writes that follow run in both cases, in the same order as in case 3.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, C0.i_2.e, measurePolicy);
                    R.d_2.P(composer, C0.i_2.d, localMap);
                    C0.h_2 setCompositeKeyHash = C0.i_2.f;
                    // The hash setter runs when O is set, or when a4.i_2.a returns false for the
                    // value from G() and the boxed hash.
                    if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(compositeKeyHash))) {
                        b1.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    R.d_2.P(composer, C0.i_2.c, materializedModifier);
                    // The children come only after all property writes. They are an icon whose
                    // modifier passes 20 to c_2.i, a spacer from c_2.m(10), and the warning text
                    // built with a.a_2.T(12).
                    O.l0_2.a(a.a_2.P(), null, androidx.compose.foundation.layout.c_2.i(modifier, 20), e2.a_2.i, composer, 3504, 0);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(10));
                    O.u2_2.b("Never share this phrase. Tunnelix cannot recover it or reverse on-chain transactions.", null, e2.a_2.e, a.a_2.T(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6 | 3456, 0, 131058);
                    // p(true) closes what T() opened, so every child must be emitted before it.
                    composer.p(true);
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 1:
                R.p_2 composer2 = (R.p_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.x()) {
                    // Only the close icon with its "Close" description is emitted, without the
                    // node setup used in cases 0 and 3.
                    O.l0_2.a(D2.a_2.y(), "Close", null, 0L, composer2, 48, 12);
                    break;
                } else {
                    composer2.L();
                    break;
                }
            case 2:
                R.p_2 composer3 = (R.p_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.x()) {
                    O.u2_2.b("Knowledge Center", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                    break;
                } else {
                    composer3.L();
                    break;
                }
            case 3:
                R.p_2 composer4 = (R.p_2) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if ((intValue4 & 3) != 2 || !composer4.x()) {
                    // The column modifier chains h5.a_2.V with the value from h5.a_2.L(composer4),
                    // and a spacing of 14 separates its children. The node setup after this
                    // mirrors case 0.
                    d0.p_2 scrollModifier = h5.a_2.V(modifier, h5.a_2.L(composer4));
                    y.b_2 arrangement = y.j.a;
                    y.g_2 spacing = new y.g_2(14);
                    y.t_2 measurePolicy2 = y.r_2.a(spacing, d0.b_2.w, composer4, 6);
                    int compositeKeyHash2 = composer4.P;
                    R.i0_2 localMap2 = composer4.m();
                    d0.p_2 materializedModifier2 = d0.a_2.c(composer4, scrollModifier);
                    C0.j.a.getClass();
                    C0.n_2 nodeFactory2 = C0.i_2.b;
                    composer4.T();
                    if (composer4.O) {
                        composer4.l(nodeFactory2);
                    } else {
                        composer4.c0();
                    }
                    R.d_2.P(composer4, C0.i_2.e, measurePolicy2);
                    R.d_2.P(composer4, C0.i_2.d, localMap2);
                    C0.h_2 setCompositeKeyHash2 = C0.i_2.f;
                    if (composer4.O || !a4.i_2.a(composer4.G(), Integer.valueOf(compositeKeyHash2))) {
                        b1.a_2.p(compositeKeyHash2, composer4, compositeKeyHash2, setCompositeKeyHash2);
                    }
                    R.d_2.P(composer4, C0.i_2.c, materializedModifier2);
                    // Three intro blocks come first: the app, the network and the case for a
                    // decentralized VPN. Dividers separate them, and every divider reuses
                    // dividerColor.
                    ClaimScreens.TitledListBody("Tunnelix", "Tunnelix is a native Android client for the Sentinel network. It connects directly to compatible community-operated nodes with WireGuard, V2Ray, Xray, AmneziaWG or Hysteria 2, while wallet and tunnel credentials remain protected on your device.", null, composer4, 54, 4);
                    long dividerColor = e2.a_2.c;
                    O.t0_2.e(null, 0, dividerColor, composer4, 384);
                    // In these calls the last argument is 4 exactly where the links argument is
                    // null, and 0 where a list is passed. Change both together when adding or
                    // removing links.
                    ClaimScreens.TitledListBody("The Sentinel network", "Sentinel is an open, decentralized bandwidth marketplace built with Cosmos technology. Independent operators provide VPN nodes, publish their availability and prices, and can offer access per GB, per hour or through supported subscription plans.", p5.d_2.L(new KnowledgeLink("Sentinel", "https://sentinel.co/")), composer4, 54, 0);
                    O.t0_2.e(null, 0, dividerColor, composer4, 384);
                    ClaimScreens.TitledListBody("Why choose a decentralized VPN?", "A dVPN reduces dependence on one VPN company and gives you a wider choice of independently operated gateways. Sentinel also makes node discovery, sessions and payments transparent and verifiable on-chain. This distributes control, but choosing a trustworthy node and using encrypted websites still matter.", null, composer4, 54, 4);
                    O.t0_2.e(null, 0, dividerColor, composer4, 384);
                    // This heading is the only element between the intro blocks and the questions.
                    // It is built with a.a_2.T(11), and the questions below use TitledListSection
                    // instead of TitledListBody.
                    O.u2_2.b("FREQUENTLY ASKED QUESTIONS", null, e2.a_2.e, a.a_2.T(11), Q0.k_2.p, 0L, null, 0L, 0, false, 0, 0, null, composer4, 200070, 0, 131026);
                    ClaimScreens.TitledListSection("Who runs dVPN nodes?", "Nodes are hosted by an open, decentralized global community of independent individuals, community members, and micro-datacenter operators. Anyone in the world can set up a Sentinel node to monetize their unused bandwidth, ensuring that network infrastructure remains spread out across thousands of sovereign operators rather than owned by a single corporation.", p5.d_2.L(new KnowledgeLink("set up a Sentinel node", "https://docs.sentinel.co/dvpn-nodes")), composer4, 54, 0);
                    ClaimScreens.TitledListSection("Can dVPN nodes see my traffic?", "VPN encryption protects traffic between your device and the VPN node. The exit node can still observe connection metadata, such as destination IP addresses, and content that is not protected by HTTPS or other end-to-end encryption. HTTPS protects the content of your connection to the website, but does not hide all metadata. Use HTTPS and choose nodes you trust; decentralization alone does not guarantee that a node keeps no logs.", null, composer4, 54, 4);
                    ClaimScreens.TitledListSection("Which VPN protocol should I choose?", "WireGuard is a lightweight choice for speed and efficiency. V2Ray offers flexible transports. V2Ray and Xray can form multi-hop routes with TCP profiles. Xray also adds modern connection options, including Reality. AmneziaWG adds traffic obfuscation to WireGuard. Hysteria 2 uses QUIC and can perform well on unstable networks. Availability and performance depend on the node and your network; try another protocol if one is blocked.", null, composer4, 54, 4);
                    ClaimScreens.TitledListSection("Single-hop or multi-hop routing?", "Single-hop routes traffic through one VPN node, offering the best speed and efficiency for everyday use. Multi-hop routes traffic through two independent nodes for stronger separation between entry and exit, but it can add latency and reduce connection speed.", null, composer4, 54, 4);
                    ClaimScreens.TitledListSection("Is using a dVPN legal?", "Yes. Using a dVPN is completely legal in the vast majority of countries, exactly like using a traditional VPN. It is simply an advanced privacy tool designed to encrypt your connection and secure your personal data.", null, composer4, 54, 4);
                    ClaimScreens.TitledListSection("Subscription or pay as you go?", "A subscription provides access to the nodes included in your plan. Pay as you go uses P2P from your wallet to create a direct Sentinel session priced by GB or by hour.", null, composer4, 54, 4);
                    // Sections with several links build the list with M3.o_2.V over an array,
                    // while single-link ones use p5.d_2.L.
                    ClaimScreens.TitledListSection("How do I pay for a plan with SOL or USDC?", "Open View plans, choose a plan and select USDC or SOL as the payment asset. You can then pay in two ways. Connect a Solana wallet that supports Mobile Wallet Adapter, such as Phantom or Solflare, review the exact amount and network fee, and approve the transfer inside your wallet. Or choose Transfer from external wallet and send exactly the amount shown to the payment address from any wallet or exchange, on Solana mainnet only. Payments are detected and verified automatically once the transaction is finalized, and the plan is assigned to the Sentinel wallet in this app; Sentinel network fees for managed plans are covered by Tunnelix. Your Solana keys never leave your wallet. Do not round the amount, do not deduct withdrawal fees from it, and keep the order reference and transaction ID in case support is needed.", M3.o_2.V(new KnowledgeLink[]{new KnowledgeLink("Phantom", "https://phantom.com/"), new KnowledgeLink("Solflare", "https://solflare.com/")}), composer4, 54, 0);
                    ClaimScreens.TitledListSection("Where can I buy the P2P coin?", "You can purchase the network's native token on centralized exchanges such as KuCoin and MEXC. For decentralized trading and cross-chain swaps, you can trade directly on Osmosis or use cross-chain DEX routers like Skip Go to seamlessly swap assets from almost any blockchain.", M3.o_2.V(new KnowledgeLink[]{new KnowledgeLink("KuCoin", "https://www.kucoin.com/trade/P2P-USDT"), new KnowledgeLink("MEXC", "https://www.mexc.com/exchange/P2P_USDT"), new KnowledgeLink("Osmosis", "https://app.osmosis.zone/?from=ibc/27394FB092D2ECCD56123C74F36E4C1F926001CEADA9CA97EA622B25F41E5EB2&sellOpen=false&buyOpen=false&to=ibc/9712DBB13B9631EDFA9BF61B55F1B2D290B2ADB67E3A4EB3A875F3B6081B3B84"), new KnowledgeLink("Skip Go", "https://go.skip.build/")}), composer4, 54, 0);
                    // Closes the column only after the last question section has been emitted.
                    composer4.p(true);
                    break;
                } else {
                    composer4.L();
                    break;
                }
            case 4:
                R.p_2 composer5 = (R.p_2) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if ((intValue5 & 3) != 2 || !composer5.x()) {
                    // Cases 4 and 5 give the title and the body text of the cancel-session prompt,
                    // and emit nothing else.
                    O.u2_2.b("Cancel this session?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                    break;
                } else {
                    composer5.L();
                    break;
                }
            case 5:
                R.p_2 composer6 = (R.p_2) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if ((intValue6 & 3) != 2 || !composer6.x()) {
                    O.u2_2.b("The VPN access for this session will end. Sentinel will refund the unused P2P, typically within one hour.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                    break;
                } else {
                    composer6.L();
                    break;
                }
            case 6:
                R.p_2 composer7 = (R.p_2) obj;
                ((Integer) obj2).intValue();
                // Cases 6 to 8 do not check the flags or x(). They always forward R.d_2.S(1) and
                // the composer to a ClaimScreens helper.
                ClaimScreens.drawLogoHeader(R.d_2.S(1), composer7);
                break;
            case 7:
                R.p_2 composer8 = (R.p_2) obj;
                ((Integer) obj2).intValue();
                ClaimScreens.dividerLine(R.d_2.S(1), composer8);
                break;
            case 8:
                R.p_2 composer9 = (R.p_2) obj;
                ((Integer) obj2).intValue();
                ClaimScreens.showLoadingIndicator(R.d_2.S(1), composer9);
                break;
            case 9:
                // Kind 9 returns the Boolean accumulator unchanged for any element. Unboxing a
                // null accumulator throws NullPointerException.
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                P3.g_2 element = (P3.g_2) obj2;
                return bool;
            case 10:
                // Kinds 10 and 11 behave identically: the result of y on the accumulator with the
                // element becomes the next accumulator.
                return ((P3.i_2) obj).y((P3.g_2) obj2);
            case 11:
                return ((P3.i_2) obj).y((P3.g_2) obj2);
            case 12:
                // Kind 12 counts the elements it is called with. Starting from 0, three calls give
                // 1, then 2, then 3, and a null accumulator fails when unboxed.
                int current = (Integer) obj;
                P3.g_2 element2 = (P3.g_2) obj2;
                return current + 1;
            case 13:
                P3.g_2 it = (P3.g_2) obj2;
                // Kind 13 counts matching k4.p0_2 elements, but it hands back the element itself
                // when the count so far is 0. Trace: accumulator 0 with a match returns that
                // element. The next match sees a non-Integer, takes 1 and returns 2, and a further
                // match returns 3. Non-matching elements pass the accumulator through untouched.
                if (it instanceof k4.p0_2) {
                    Integer counted = obj instanceof Integer ? (Integer) obj : null;
                    int previous = counted != null ? counted : 1;
                    return previous == 0 ? it : Integer.valueOf(previous + 1);
                }
                return obj;
            case 14:
                k4.p0_2 found = (k4.p0_2) obj;
                P3.g_2 it2 = (P3.g_2) obj2;
                // Kind 14 keeps the first k4.p0_2 element it meets. Once found is non-null, it is
                // returned for every later element. While found is null, a non-matching element
                // keeps the result null.
                if (found == null) {
                    if (it2 instanceof k4.p0_2) {
                        return (k4.p0_2) it2;
                    }
                    return null;
                }
                return found;
            default:
                // Any kind outside 0 to 14 returns the accumulator, cast to p4.u_2, unchanged.
                p4.u_2 state = (p4.u_2) obj;
                P3.g_2 it3 = (P3.g_2) obj2;
                return state;
        }
        // Only the composable cases reach this point, through break, and all of them return the
        // shared unit value.
        return unit;
    }
}
