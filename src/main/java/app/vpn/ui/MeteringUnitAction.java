/*
 * Click handler for one metering chip; kind selects the unit, and the node's quote decides whether
 * that unit can be picked.
 */
package app.vpn.ui;

import app.sentinel.NodeQuote;
import app.vpn2.MeteringUnit;

/** The per-GB (kind 0) or per-hour (kind 1) chip: picks that unit when the node has a price for it. */
public final class MeteringUnitAction implements Z3.a_2 {
    public final NodeQuote quote;
    public final R.Y_2 metering;
    public final int kind;

    public MeteringUnitAction(NodeQuote quote, R.Y_2 metering, int kind) {
        this.quote = quote;
        this.metering = metering;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Any kind other than 0 takes the hourly branch. When the quote lacks the matching price,
        // metering keeps its current value.
        if (this.kind == 0) {
            if (this.quote.gigabytePrice != null) {
                this.metering.setValue(MeteringUnit.GIGABYTE);
            }
        } else if (this.quote.hourlyPrice != null) {
            this.metering.setValue(MeteringUnit.HOUR);
        }
        return L3.n_2.a;
    }
}
