/*
 * Holds a price as three strings, a denomination, a base value and a quote value, and keeps them
 * as text without parsing.
 */
package app.sentinel;

public final /* data */ class Price {

    public final String denom;

    public final String baseValue;

    public final String quoteValue;

    public Price(String denom, String baseValue, String quoteValue) {
        this.denom = denom;
        this.baseValue = baseValue;
        this.quoteValue = quoteValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // All three strings must match; two nulls count as equal.
            return (obj instanceof Price) && kotlin.jvm.internal.Intrinsics.areEqual(this.denom, ((Price) obj).denom) && kotlin.jvm.internal.Intrinsics.areEqual(this.baseValue, ((Price) obj).baseValue) && kotlin.jvm.internal.Intrinsics.areEqual(this.quoteValue, ((Price) obj).quoteValue);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // denom and quoteValue are hashed directly, so both must be non-null when hashing.
        return this.quoteValue.hashCode() + outlines.HashCodes.combine(this.denom.hashCode() * 31, 31, this.baseValue);
    }

    @Override
    public final String toString() {
        // The printed label is SentinelPrice rather than the class name, so logs show that label.
        StringBuilder sb = new StringBuilder("SentinelPrice(denom=");
        sb.append(this.denom);
        sb.append(", baseValue=");
        sb.append(this.baseValue);
        sb.append(", quoteValue=");
        return outlines.HashCodes.finish(sb, this.quoteValue, ")");
    }
}
