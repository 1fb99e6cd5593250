// Stand-in: kotlin.Unit as the files name it (L3.Unit.INSTANCE is the real kotlin.Unit).
package L3;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
