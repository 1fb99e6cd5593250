// Stand-in: kotlin.Unit under the renamed core.Empty (INSTANCE is the real kotlin.Unit).
package core;

public final class Empty {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Empty() {
    }
}
