/*
 * Runs one of several two-argument callbacks chosen by kind, and casts data to whatever that kind
 * expects. Kinds 0 to 6 draw UI through the composer passed as value0: a numbered two-column grid
 * of strings, a city group row, a routing mode description, a country group row, protocol and
 * node-type filter options, and an IP category delegated to ClaimScreens. Kind 7 finds the next
 * delimiter character in a char sequence. Every other kind folds coroutine context elements,
 * checks that a flow emission comes from the collecting job, and throws otherwise.
 */
package app.vpn.ui;

import app.vpn.theme.ThemeColors;
import app.vpn2.IpCategory;
import app.vpn2.RoutingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RouteContent implements Z3.e_2 {
    /**
     * Selects the branch in f; 0 to 7 each have their own case, and any other value runs the
     * context-element check.
     */
    public final int kind;
    /**
     * Cast in f to the type the chosen kind needs, so a mismatch between kind and data only fails
     * when f runs, with a ClassCastException.
     */
    public final Object data;

    public RouteContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * The int argument is ignored: this constructor always sets kind 5, so an IpCategory always
     * goes to the IP category branch.
     */
    public RouteContent(IpCategory data, int kind) {
        this.kind = 5;
        this.data = data;
    }

    @Override
    public final Object f(Object value0, Object value1) {
        y.Q_2 rowScope = y.Q_2.a;
        d0.m_2 modifier = d0.m_2.a;
        L3.n_2 unit = L3.n_2.a;
        Object data = this.data;
        switch (this.kind) {
            case 0: {
                R.p_2 composer = (R.p_2) value0;
                if ((((Integer) value1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Outer column padded by 14 whose children are spaced 8 apart, with start
                    // alignment d0.b_2.w.
                    d0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, 14);
                    y.b_2 startArrangement = y.j.a;
                    float spacing = 8;
                    y.t_2 measurePolicy = y.r_2.a(new y.g_2(spacing), d0.b_2.w, composer, 6);
                    int keyHash = composer.P;
                    R.i0_2 localMap = composer.m();
                    d0.p_2 materialized = d0.a_2.c(composer, paddedModifier);
                    C0.j.a.getClass();
                    C0.n_2 nodeFactory = C0.i_2.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, C0.i_2.e, measurePolicy);
                    R.d_2.P(composer, C0.i_2.d, localMap);
                    C0.h_2 setKeyHash = C0.i_2.f;
                    if (composer.O || !a4.i_2.a(composer.G(), keyHash)) {
                        b1.a_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    R.d_2.P(composer, C0.i_2.c, materialized);
                    composer.Q(627597643);
                    // Entries are laid out two per row and numbered from 1
                    ArrayList rows = M3.p_2.i0((ArrayList) data, 2);
                    int rowCount = rows.size();
                    int rowIndex = 0;
                    int position = 0;
                    // rowIndex counts processed rows and feeds the numbering; position walks the
                    // list of rows.
                    while (position < rowCount) {
                        Object rowItem = rows.get(position);
                        position++;
                        int nextRowIndex = rowIndex + 1;
                        // rowIndex only goes negative if the counter overflows past
                        // Integer.MAX_VALUE. Then p5.d_2.a0() is called, and throw null ends the
                        // draw.
                        if (rowIndex < 0) {
                            p5.d_2.a0();
                            throw null;
                        }
                        List list = (List) rowItem;
                        y.b_2 rowArrangement = y.j.a;
                        // Each row lays its cells out horizontally, 8 apart, with alignment
                        // d0.b_2.t.
                        y.P_2 rowPolicy = y.O_2.a(new y.g_2(spacing), d0.b_2.t, composer, 6);
                        int rowKeyHash = composer.P;
                        R.i0_2 rowLocalMap = composer.m();
                        d0.p_2 rowModifier = d0.a_2.c(composer, modifier);
                        C0.j.a.getClass();
                        C0.n_2 rowFactory = C0.i_2.b;
                        composer.T();
                        if (composer.O) {
                            composer.l(rowFactory);
                        } else {
                            composer.c0();
                        }
                        R.d_2.P(composer, C0.i_2.e, rowPolicy);
                        R.d_2.P(composer, C0.i_2.d, rowLocalMap);
                        C0.h_2 setRowKeyHash = C0.i_2.f;
                        if (composer.O || !a4.i_2.a(composer.G(), rowKeyHash)) {
                            b1.a_2.p(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                        }
                        R.d_2.P(composer, C0.i_2.c, rowModifier);
                        // The group key stays the same for every row, so cells are matched by
                        // their position within the group.
                        composer.Q(1798799653);
                        Iterator iterator = list.iterator();
                        int column = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextColumn = column + 1;
                            if (column < 0) {
                                p5.d_2.a0();
                                throw null;
                            }
                            String str = (String) item;
                            // Numbers run across rows: rowIndex 2 and column 1 give 2 * 2 + 1 + 1
                            // = 6, the second entry of the third row.
                            int number = rowIndex * 2 + column + 1;
                            // Each cell is built on the row-scope modifier from y.Q_2.a and given
                            // the card background with a 6-rounded shape. It is padded by 10
                            // horizontally and 9 vertically, and its content is centred
                            // vertically.
                            d0.p_2 cellModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(y.Q_2.a(rowScope,
                                    modifier), ThemeColors.cardBackground, D.e_2.a(6)), 10, 9);
                            d0.g_2 centerVertically = d0.b_2.u;
                            y.P_2 cellPolicy = y.O_2.a(y.j.a, centerVertically, composer, 48);
                            int cellKeyHash = composer.P;
                            R.i0_2 cellLocalMap = composer.m();
                            d0.p_2 cellMaterialized = d0.a_2.c(composer, cellModifier);
                            C0.j.a.getClass();
                            C0.n_2 cellFactory = C0.i_2.b;
                            composer.T();
                            if (composer.O) {
                                composer.l(cellFactory);
                            } else {
                                composer.c0();
                            }
                            R.d_2.P(composer, C0.i_2.e, cellPolicy);
                            R.d_2.P(composer, C0.i_2.d, cellLocalMap);
                            C0.h_2 setCellKeyHash = C0.i_2.f;
                            if (composer.O || !a4.i_2.a(composer.G(), cellKeyHash)) {
                                b1.a_2.p(cellKeyHash, composer, cellKeyHash, setCellKeyHash);
                            }
                            R.d_2.P(composer, C0.i_2.c, cellMaterialized);
                            // The number text is formatted by i4.h_2.d0 with argument 2 and drawn
                            // in the secondary colour at size 10; the entry text follows it after
                            // an 8-wide spacer.
                            O.u2_2.b(i4.h_2.d0(String.valueOf(number), 2), null, ThemeColors.secondaryText, a.a_2.T(10), null, 0L, null,
                                    0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(spacing));
                            Q0.k_2 fontWeight = Q0.k_2.o;
                            O.u2_2.b(str, null, 0L, a.a_2.T(13), fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680,
                                    0, 131030);
                            // Closes this cell's node before moving on to the next column.
                            composer.p(true);
                            column = nextColumn;
                        }
                        composer.p(false);
                        // A row holding a single entry gets a spacer built on the same row-scope
                        // modifier as the cells. It takes the place of the missing second cell, so
                        // a lone last entry is laid out like one half of a pair. Each branch has
                        // its own group key.
                        if (list.size() == 1) {
                            composer.Q(1798830639);
                            y.c_2.a(composer, y.Q_2.a(rowScope, modifier));
                        } else {
                            composer.Q(-279807538);
                        }
                        composer.p(false);
                        composer.p(true);
                        rowIndex = nextRowIndex;
                    }
                    // Closes the 627597643 group and then the outer column, pairing the earlier Q
                    // and T calls.
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                R.p_2 composer = (R.p_2) value0;
                if ((((Integer) value1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // A vertically centred row padded by 15 holds a tinted badge, a column of text
                    // and a trailing icon.
                    d0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, 15);
                    d0.g_2 centerVertically = d0.b_2.u;
                    y.P_2 rowPolicy = y.O_2.a(y.j.a, centerVertically, composer, 48);
                    int keyHash = composer.P;
                    R.i0_2 localMap = composer.m();
                    d0.p_2 materialized = d0.a_2.c(composer, paddedModifier);
                    C0.j.a.getClass();
                    C0.n_2 nodeFactory = C0.i_2.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    C0.h_2 setMeasurePolicy = C0.i_2.e;
                    R.d_2.P(composer, setMeasurePolicy, rowPolicy);
                    C0.h_2 setLocalMap = C0.i_2.d;
                    R.d_2.P(composer, setLocalMap, localMap);
                    C0.h_2 setKeyHash = C0.i_2.f;
                    if (composer.O || !a4.i_2.a(composer.G(), keyHash)) {
                        b1.a_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    C0.h_2 setModifier = C0.i_2.c;
                    R.d_2.P(composer, setModifier, materialized);
                    // The badge colour comes from ThemeColors.accent with factor 0.12. The 48 by
                    // 38 surface with a 6-rounded shape draws its content from
                    // PaymentComposables.cachedLambda38.
                    long badgeColor = k0.u_2.b(0.12F, ThemeColors.accent);
                    D.d_2 shape = D.e_2.a(6);
                    O.m2_2.a(androidx.compose.foundation.layout.c_2.j(modifier, 48, 38), shape, badgeColor, 0L, 0.0F, 0.0F, null,
                            PaymentComposables.cachedLambda38, composer, 12583302, 120);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(13));
                    // The text column reuses the row's nodeFactory and setter handles, and takes
                    // the row-scope modifier so it sits between the badge and the icon.
                    d0.p_2 weighted = y.Q_2.a(rowScope, modifier);
                    y.t_2 columnPolicy = y.r_2.a(y.j.c, d0.b_2.w, composer, 0);
                    int columnKeyHash = composer.P;
                    R.i0_2 columnLocalMap = composer.m();
                    d0.p_2 columnModifier = d0.a_2.c(composer, weighted);
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, setMeasurePolicy, columnPolicy);
                    R.d_2.P(composer, setLocalMap, columnLocalMap);
                    if (composer.O || !a4.i_2.a(composer.G(), columnKeyHash)) {
                        b1.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    R.d_2.P(composer, setModifier, columnModifier);
                    LocationCityGroup locationCityGroup = (LocationCityGroup) data;
                    // The city name is passed with 2 and 1 in the positions that also hold them in
                    // the country row, together with the group title style; the node count line
                    // below it is size 11 in the secondary colour.
                    O.u2_2.b(locationCityGroup.name, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((O.z2_2) composer.k(O.A2_2.a)).g,
                            composer, 0, 3120, 55294);
                    String formatNodeCount = ClaimScreens.formatNodeCount(locationCityGroup.nodes.size());
                    long secondaryText = ThemeColors.secondaryText;
                    O.u2_2.b(formatNodeCount, null, secondaryText, a.a_2.T(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0,
                            131058);
                    // The column is closed before the icon, so the icon becomes the row's last
                    // child rather than part of the text column.
                    composer.p(true);
                    // The icon's description names the city, for example "Show nodes in " plus
                    // "Berlin" gives "Show nodes in Berlin".
                    O.l0_2.a(X1.E_2.u(), "Show nodes in ".concat(locationCityGroup.name), null, secondaryText, composer, 3072, 4);
                    composer.p(true);
                }
                return unit;
            }
            case 2: {
                R.p_2 composer = (R.p_2) value0;
                if ((((Integer) value1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Plain column with no padding: the routing mode label in the bold weight
                    // Q0.k_2.o, then a one-line description.
                    y.t_2 measurePolicy = y.r_2.a(y.j.c, d0.b_2.w, composer, 0);
                    int keyHash = composer.P;
                    R.i0_2 localMap = composer.m();
                    d0.p_2 result = d0.a_2.c(composer, modifier);
                    C0.j.a.getClass();
                    C0.n_2 nodeFactory = C0.i_2.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, C0.i_2.e, measurePolicy);
                    R.d_2.P(composer, C0.i_2.d, localMap);
                    C0.h_2 setKeyHash = C0.i_2.f;
                    if (composer.O || !a4.i_2.a(composer.G(), keyHash)) {
                        b1.a_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    R.d_2.P(composer, C0.i_2.c, result);
                    RoutingMode routingMode = (RoutingMode) data;
                    O.u2_2.b(routingMode.label, null, 0L, 0L, Q0.k_2.o, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                            131038);
                    // Only SINGLE_HOP gets the one-node text, and every other routing mode gets
                    // the two-node text, so an added mode would also be described as two nodes.
                    O.u2_2.b(routingMode == RoutingMode.SINGLE_HOP ? "One node, best for everyday speed"
                            : "Separate entry and exit using two compatible nodes", null, ThemeColors.secondaryText, a.a_2.T(11),
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    composer.p(true);
                }
                return unit;
            }
            case 3: {
                R.p_2 composer = (R.p_2) value0;
                if ((((Integer) value1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Same row layout as the city case, but the leading element is the country
                    // flag from ClaimScreens.drawCountryFlag instead of a badge.
                    d0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, 15);
                    d0.g_2 centerVertically = d0.b_2.u;
                    y.P_2 rowPolicy = y.O_2.a(y.j.a, centerVertically, composer, 48);
                    int keyHash = composer.P;
                    R.i0_2 localMap = composer.m();
                    d0.p_2 materialized = d0.a_2.c(composer, paddedModifier);
                    C0.j.a.getClass();
                    C0.n_2 nodeFactory = C0.i_2.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    C0.h_2 setMeasurePolicy = C0.i_2.e;
                    R.d_2.P(composer, setMeasurePolicy, rowPolicy);
                    C0.h_2 setLocalMap = C0.i_2.d;
                    R.d_2.P(composer, setLocalMap, localMap);
                    C0.h_2 setKeyHash = C0.i_2.f;
                    if (composer.O || !a4.i_2.a(composer.G(), keyHash)) {
                        b1.a_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    C0.h_2 setModifier = C0.i_2.c;
                    R.d_2.P(composer, setModifier, materialized);
                    LocationCountryGroup group = (LocationCountryGroup) data;
                    ClaimScreens.drawCountryFlag(group.countryCode, composer, 0);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(13));
                    d0.p_2 weighted = y.Q_2.a(rowScope, modifier);
                    y.t_2 columnPolicy = y.r_2.a(y.j.c, d0.b_2.w, composer, 0);
                    int columnKeyHash = composer.P;
                    R.i0_2 columnLocalMap = composer.m();
                    d0.p_2 columnModifier = d0.a_2.c(composer, weighted);
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, setMeasurePolicy, columnPolicy);
                    R.d_2.P(composer, setLocalMap, columnLocalMap);
                    if (composer.O || !a4.i_2.a(composer.G(), columnKeyHash)) {
                        b1.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    R.d_2.P(composer, setModifier, columnModifier);
                    L0.I_2 titleStyle = ((O.z2_2) composer.k(O.A2_2.a)).g;
                    // The name is read once and used both for the title and for the icon's
                    // description.
                    String entry = group.name;
                    O.u2_2.b(entry, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55294);
                    String formatNodeCount = ClaimScreens.formatNodeCount(group.nodes.size());
                    long secondaryText = ThemeColors.secondaryText;
                    O.u2_2.b(formatNodeCount, null, secondaryText, a.a_2.T(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0,
                            131058);
                    composer.p(true);
                    // The description here says cities rather than nodes, while the count line
                    // still counts the group's nodes.
                    O.l0_2.a(X1.E_2.u(), "Show cities in ".concat(entry), null, secondaryText, composer, 3072, 4);
                    composer.p(true);
                }
                return unit;
            }
            case 4: {
                R.p_2 composer = (R.p_2) value0;
                if ((((Integer) value1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Title in the bold weight Q0.k_2.o over a size 11 description in the
                    // secondary colour, inside an unpadded column; kind 6 draws the same layout
                    // for a node-type option.
                    y.t_2 measurePolicy = y.r_2.a(y.j.c, d0.b_2.w, composer, 0);
                    int keyHash = composer.P;
                    R.i0_2 localMap = composer.m();
                    d0.p_2 materialized = d0.a_2.c(composer, modifier);
                    C0.j.a.getClass();
                    C0.n_2 nodeFactory = C0.i_2.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, C0.i_2.e, measurePolicy);
                    R.d_2.P(composer, C0.i_2.d, localMap);
                    C0.h_2 setKeyHash = C0.i_2.f;
                    if (composer.O || !a4.i_2.a(composer.G(), keyHash)) {
                        b1.a_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    R.d_2.P(composer, C0.i_2.c, materialized);
                    NodeProtocolFilterOption nodeProtocolFilterOption = (NodeProtocolFilterOption) data;
                    O.u2_2.b(nodeProtocolFilterOption.title, null, 0L, 0L, Q0.k_2.o, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                            131038);
                    long secondaryText = ThemeColors.secondaryText;
                    long fontSize = a.a_2.T(11);
                    O.u2_2.b(nodeProtocolFilterOption.description, null, secondaryText, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    composer.p(true);
                }
                return unit;
            }
            case 5: {
                R.p_2 composer = (R.p_2) value0;
                ((Integer) value1).getClass();
                int changed = R.d_2.S(1);
                ClaimScreens.showIpCategory((IpCategory) data, composer, changed);
                return unit;
            }
            case 6: {
                R.p_2 composer = (R.p_2) value0;
                if ((((Integer) value1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    y.t_2 measurePolicy = y.r_2.a(y.j.c, d0.b_2.w, composer, 0);
                    int keyHash = composer.P;
                    R.i0_2 localMap = composer.m();
                    d0.p_2 materialized = d0.a_2.c(composer, modifier);
                    C0.j.a.getClass();
                    C0.n_2 nodeFactory = C0.i_2.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, C0.i_2.e, measurePolicy);
                    R.d_2.P(composer, C0.i_2.d, localMap);
                    C0.h_2 setKeyHash = C0.i_2.f;
                    if (composer.O || !a4.i_2.a(composer.G(), keyHash)) {
                        b1.a_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    R.d_2.P(composer, C0.i_2.c, materialized);
                    NodeTypeFilterOption nodeTypeFilterOption = (NodeTypeFilterOption) data;
                    O.u2_2.b(nodeTypeFilterOption.title, null, 0L, 0L, Q0.k_2.o, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                            131038);
                    long secondaryText = ThemeColors.secondaryText;
                    long fontSize = a.a_2.T(11);
                    O.u2_2.b(nodeTypeFilterOption.description, null, secondaryText, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    composer.p(true);
                }
                return unit;
            }
            case 7: {
                // value0 is the text to search, and value1 the index at which the search starts.
                CharSequence charSequence = (CharSequence) value0;
                int intValue = (Integer) value1;
                a4.i_2.e(charSequence, "$this$DelimitedRangesSequence");
                // Looks for any of the characters in data from intValue on, with ignoreCase false.
                int findAnyOf = i4.h_2.a0(charSequence, (char[]) data, intValue, false);
                if (findAnyOf < 0) {
                    // A negative result means no delimiter remains, and the null return ends the
                    // search.
                    return null;
                }
                // A match yields the found index paired with 1, the length of a one-character
                // delimiter.
                return new L3.g_2(Integer.valueOf(findAnyOf), 1);
            }
            default: {
                // value0 is the running count of matched elements, and value1 the emitting
                // context's element for one key.
                int count = (Integer) value0;
                P3.g_2 element = (P3.g_2) value1;
                P3.h_2 key = element.getKey();
                // Looks up the element stored under the same key in the collector's context, held
                // at data's o.o.
                P3.g_2 collectElement = ((o4.r_2) data).o.o(key);
                if (key == k4.u_2.l) {
                    // Emissions must come from the collecting job or one of its scoped children
                    k4.Y_2 expectedJob = (k4.Y_2) collectElement;
                    k4.Y_2 current = (k4.Y_2) element;
                    while (true) {
                        // Walks up from the emitting job. It stops at the expected job, or at a
                        // job that is not a p4.p_2, or when a p4.p_2 has no parent handle in
                        // k4.f0_2.l; in that last case current becomes null.
                        if (current == null) {
                            current = null;
                            break;
                        }
                        if (current == expectedJob || !(current instanceof p4.p_2)) {
                            break;
                        }
                        p4.p_2 scoped = (p4.p_2) current;
                        k4.n_2 parentHandle = (k4.n_2) k4.f0_2.l.get(scoped);
                        if (parentHandle != null) {
                            current = parentHandle.getParent();
                            continue;
                        }
                        current = null;
                    }

                    // Any job other than the expected one after the walk means the emission came
                    // from another coroutine, so the exception is thrown rather than a count
                    // returned.
                    if (current != expectedJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + current + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A matching job adds 1 only when the collector has a job. Two contexts
                    // without a job leave the count as it was.
                    return expectedJob != null ? Integer.valueOf(count + 1) : count;
                }
                // Any other key counts only when the emitting element is the same object as the
                // collector's. A differing element yields Integer.MIN_VALUE instead of a count.
                return element != collectElement ? Integer.MIN_VALUE : Integer.valueOf(count + 1);
            }
        }
    }
}
