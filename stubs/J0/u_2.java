// Stand-in: Compose SemanticsPropertyKey (a named key).
package J0;

public final class u_2 {
    public final String a;

    public u_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + a;
    }
}
