// Stand-in: Solana Mobile Wallet Adapter SessionProperties.ProtocolVersion.
package G3;

public enum d_2 {
    LEGACY("legacy"),
    V1("v1");

    private final String name;

    d_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
