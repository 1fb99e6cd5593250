// Stand-in: TextAlign (a value class of int: 3 = Center).
package W0;

public final class i_2 {
    public final int a;

    public i_2(int value) {
        this.a = value;
    }
}
