/*
 * Value that gives a VPN location with optional per-gigabyte and per-hour prices, compared and
 * hashed over all three fields.
 */
package app.sentinel;

import app.vpn2.VpnLocation;
import a4.Intrinsics;

public final class NodeQuote {
    public final SentinelPrice gigabytePrice;
    public final SentinelPrice hourlyPrice;

    public final VpnLocation location;

    public NodeQuote(VpnLocation location, SentinelPrice gigabytePrice, SentinelPrice hourlyPrice) {
        // Only location goes through the Intrinsics parameter check; either price may be null, and
        // equals, hashCode and toString all accept that.
        Intrinsics.checkNotNullParameter(location, "location");
        this.location = location;
        this.gigabytePrice = gigabytePrice;
        this.hourlyPrice = hourlyPrice;
    }

    public final VpnLocation getLocation() {
        return this.location;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeQuote)) {
            return false;
        }
        NodeQuote sentinelNodeQuote = (NodeQuote) obj;
        return Intrinsics.areEqual(this.location, sentinelNodeQuote.location) && Intrinsics.areEqual(this.gigabytePrice, sentinelNodeQuote.gigabytePrice) && Intrinsics.areEqual(this.hourlyPrice, sentinelNodeQuote.hourlyPrice);
    }

    public int hashCode() {
        // The hash folds the fields in order with 31: (location times 31 plus gigabyte) times 31
        // plus hourly, where a null price counts as 0; with both prices null, this comes to the
        // location hash times 961.
        int locationHash = this.location.hashCode() * 31;
        SentinelPrice gigabyte = this.gigabytePrice;
        int priceHash = (locationHash + (gigabyte == null ? 0 : gigabyte.hashCode())) * 31;
        SentinelPrice hourly = this.hourlyPrice;
        return priceHash + (hourly != null ? hourly.hashCode() : 0);
    }

    public String toString() {
        return "SentinelNodeQuote(location=" + this.location + ", gigabytePrice=" + this.gigabytePrice + ", hourlyPrice=" + this.hourlyPrice + ")";
    }
}
