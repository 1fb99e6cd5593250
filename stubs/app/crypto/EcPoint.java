// Stands for the public point of a bitcoinj ECKey (LazyECPoint); encoded() gives the key's own (compressed) encoding.
package app.crypto;

public final class EcPoint {
    private final byte[] encoded;

    public EcPoint(byte[] encoded) {
        this.encoded = encoded;
    }

    public byte[] encoded() {
        return encoded.clone();
    }
}
