// Stand-in: a boxed kotlin.Result under the renamed core.Outcome (an L3.Result).
package core;

public final class Outcome extends L3.Result<Object> {
    public Outcome(Object value) {
        super(value);
    }
}
