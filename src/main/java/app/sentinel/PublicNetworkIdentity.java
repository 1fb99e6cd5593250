/*
 * Describes a network identity: an IP address, a city and an optional country code. Equality and
 * hashing cover all three fields.
 */
package app.sentinel;

public final /* data */ class PublicNetworkIdentity {

    public final String ipAddress;

    public final String city;

    /**
     * The only field that may be null.
     */
    public final String countryCode;

    public PublicNetworkIdentity(String ipAddress, String city, String countryCode) {
        // Throws at construction if ipAddress or city is null, so later methods can use them
        // directly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(city, "city");
        this.ipAddress = ipAddress;
        this.city = city;
        this.countryCode = countryCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two null country codes count as equal.
        return (obj instanceof PublicNetworkIdentity) && kotlin.jvm.internal.Intrinsics.areEqual(this.ipAddress, ((PublicNetworkIdentity) obj).ipAddress) && kotlin.jvm.internal.Intrinsics.areEqual(this.city, ((PublicNetworkIdentity) obj).city) && kotlin.jvm.internal.Intrinsics.areEqual(this.countryCode, ((PublicNetworkIdentity) obj).countryCode);
    }

    /**
     * hashCode treats a null country code as zero.
     */
    @Override
    public final int hashCode() {
        return (this.countryCode == null ? 0 : this.countryCode.hashCode()) + outlines.HashCodes.combine(this.ipAddress.hashCode() * 31, 31, this.city);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PublicNetworkIdentity(ipAddress=");
        sb.append(this.ipAddress);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", countryCode=");
        return outlines.HashCodes.finish(sb, this.countryCode, ")");
    }
}
