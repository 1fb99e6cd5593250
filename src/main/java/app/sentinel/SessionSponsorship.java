/*
 * Sponsorship record that names a granter, an expiry time and an available amount in micro units.
 * It also checks that a plan's cost can be covered before the sponsorship expires.
 */
package app.sentinel;

import java.math.BigInteger;

import a4.Intrinsics;

public final class SessionSponsorship {
    public final String granter;
    public final long expiresAt;
    public final BigInteger availableMicro;

    public SessionSponsorship(String granter, long expiresAt, BigInteger availableMicro) {
        this.granter = granter;
        this.expiresAt = expiresAt;
        this.availableMicro = availableMicro;
    }

    /**
     * Throws unless expiresAt is still later than System.currentTimeMillis() and availableMicro is
     * at least planMicro. For example, with 500 available a plan of 500 passes and 501 throws, and
     * an expiry equal to the current millisecond also throws.
     */
    public final void checkAvailable(BigInteger planMicro) {
        if (expiresAt
                        <= System.currentTimeMillis()
                || availableMicro.compareTo(planMicro) < 0) {
            throw new IllegalStateException("VPN network fee sponsorship is temporarily unavailable. Retry shortly; no P2P deposit is required.");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Granter and expiry are compared first, and amounts last through BigInteger value
        // equality.
        if (!(obj instanceof SessionSponsorship)
                || !Intrinsics.areEqual(
                        this.granter,
                        ((SessionSponsorship) obj).granter)
                || this.expiresAt
                        != ((SessionSponsorship) obj).expiresAt) {
            return false;
        }
        return Intrinsics.areEqual(
                this.availableMicro,
                ((SessionSponsorship) obj).availableMicro);
    }

    public int hashCode() {
        return this.availableMicro.hashCode()
                + b1.a_2.g(
                        this.granter.hashCode() * 31,
                        31,
                        this.expiresAt);
    }

    public String toString() {
        // Every field is printed, including the granter and the available amount.
        return "SessionSponsorship(granter="
                + this.granter
                + ", expiresAt="
                + this.expiresAt
                + ", availableMicro="
                + this.availableMicro
                + ")";
    }
}
