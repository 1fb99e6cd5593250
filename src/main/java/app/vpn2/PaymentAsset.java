/*
 * Immutable description of one payment asset: code, name, network, a decimals count, provider and
 * an availability flag. equals, hashCode and toString cover all six fields in the same order.
 */
package app.vpn2;

import a4.i_2;

public final class PaymentAsset {
    public final String code;
    public final String name;
    public final String network;
    public final int decimals;
    public final String provider;
    public final boolean available;

    /**
     * Nothing is checked here, but hashCode calls hashCode on code, name, network and provider.
     * Those four need values before the asset is hashed or placed in a hash-based collection.
     */
    public PaymentAsset(String code, String name, String network, int decimals, String provider, boolean available) {
        this.code = code;
        this.name = name;
        this.network = network;
        this.decimals = decimals;
        this.provider = provider;
        this.available = available;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentAsset)) {
            return false;
        }
        PaymentAsset paymentAsset = (PaymentAsset) obj;
        if (!i_2.a(this.code, paymentAsset.code)) {
            return false;
        }
        if (!i_2.a(this.name, paymentAsset.name)) {
            return false;
        }
        if (!i_2.a(this.network, paymentAsset.network)) {
            return false;
        }
        if (this.decimals != paymentAsset.decimals) {
            return false;
        }
        if (!i_2.a(this.provider, paymentAsset.provider)) {
            return false;
        }
        return this.available == paymentAsset.available;
    }

    public int hashCode() {
        int result = ((((this.code.hashCode() * 31) + this.name.hashCode()) * 31) + this.network.hashCode()) * 31;
        // decimals enters as Integer.hashCode, which is the int itself. The availability flag is
        // added last, as 1231 for true or 1237 for false.
        result = (((result + Integer.hashCode(this.decimals)) * 31) + this.provider.hashCode()) * 31;
        return Boolean.hashCode(this.available) + result;
    }

    public String toString() {
        return "PaymentAsset(code=" + this.code + ", name=" + this.name + ", network=" + this.network + ", decimals=" + this.decimals + ", provider=" + this.provider + ", available=" + this.available + ")";
    }
}
