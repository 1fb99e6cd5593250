// Stands for bitcoinj org.bitcoinj.core.Sha256Hash under its R8 members (a = hash, b = of, a public constructor = wrap).
package app.crypto;

public final class Sha256Hash {
    public final org.bitcoinj.core.Sha256Hash hash;

    public Sha256Hash(byte[] rawHashBytes) {
        this.hash = org.bitcoinj.core.Sha256Hash.wrap(rawHashBytes);
    }

    public static byte[] a(byte[] input) {
        return org.bitcoinj.core.Sha256Hash.hash(input);
    }

    public static byte[] hash(byte[] input) {
        return org.bitcoinj.core.Sha256Hash.hash(input);
    }

    public static Sha256Hash b(byte[] contents) {
        return new Sha256Hash(a(contents));
    }

    public static Sha256Hash of(byte[] contents) {
        return b(contents);
    }

    public byte[] getBytes() {
        return hash.getBytes();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Sha256Hash && hash.equals(((Sha256Hash) o).hash);
    }

    @Override
    public int hashCode() {
        return hash.hashCode();
    }

    @Override
    public String toString() {
        return hash.toString();
    }
}
