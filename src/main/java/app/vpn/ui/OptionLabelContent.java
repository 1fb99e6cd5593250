/*
 * Draws one dropdown entry as a column: a title line and, when there is one, a muted description
 * line. kind decides how option is cast and read, so kind and option must match.
 */
package app.vpn.ui;

import app.vpn2.VpnProtocol;

/**
 * A dropdown entry's label: kind 4 a node-type option, 6 a protocol-filter option (title and
 * description), any other kind a protocol (its label).
 */
public final class OptionLabelContent implements Z3.e_2 {
    public final int kind;
    public final Object option;

    public OptionLabelContent(int kind, Object option) {
        this.kind = kind;
        this.option = option;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        R.p_2 composer = (R.p_2) composerObj;
        // When the low two bits of changed equal 2 and composer.x() returns true, composer.L() is
        // called and nothing is drawn.
        if ((((Integer) changedObj).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return L3.n_2.a;
        }
        String title;
        String description;
        // A kind that does not match option's real type fails with a ClassCastException. For
        // example, kind 4 with a VpnProtocol option fails here.
        if (this.kind == 4) {
            title = ((NodeTypeFilterOption) this.option).title;
            description = ((NodeTypeFilterOption) this.option).description;
        } else if (this.kind == 6) {
            title = ((NodeProtocolFilterOption) this.option).title;
            description = ((NodeProtocolFilterOption) this.option).description;
        } else {
            // Protocols have no description, so these entries show only the title line.
            title = ((VpnProtocol) this.option).label;
            description = null;
        }
        ClaimScreens.column(composer, d0.m_2.a, 2);
        ClaimScreens.text(composer, title);
        if (description != null) {
            ClaimScreens.muted(composer, description);
        }
        // Closes the column opened above. It must come after the optional muted line so that line
        // is drawn inside the column.
        ClaimScreens.end(composer);
        return L3.n_2.a;
    }
}
