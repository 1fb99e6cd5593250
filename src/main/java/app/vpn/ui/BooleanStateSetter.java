/*
 * Writes one value into a state object each time a() runs, chosen by the kind number fixed at
 * construction: Boolean.FALSE, Boolean.TRUE, null, or the negation of the current value. Only the
 * toggle kinds read the state, and every branch returns L3.n_2.a, so the caller cannot tell which
 * value was written.
 */
package app.vpn.ui;

public final class BooleanStateSetter implements Z3.a_2 {
    /**
     * Only setValue is called on it, plus getValue in the three toggle kinds.
     */
    public final R.Y_2 state;
    /**
     * Values 0 to 28 have explicit cases; any other value, negatives included, falls to the
     * default and writes FALSE.
     */
    public final int kind;

    public BooleanStateSetter(R.Y_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        L3.n_2 unit = L3.n_2.a;
        // Outcome by kind: FALSE for 0, 2, 4 to 8, 11, 13, 17, 20 and the default; TRUE for 1, 16,
        // 19, 21 to 24 and 26 to 28; null for 9, 10, 12, 14 and 25; toggle for 3, 15 and 18.
        switch (kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 1: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return unit;
            }
            case 2:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                // The toggle casts the current value to Boolean and unboxes it, so TRUE becomes
                // FALSE and FALSE becomes TRUE. A null in the state throws NullPointerException,
                // and a value that is not a Boolean throws ClassCastException.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return unit;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                // Stores null, not FALSE, so a toggle kind run later on the same state would reach
                // that null and throw.
                this.state.setValue(null);
                return unit;
            case 10:
                this.state.setValue(null);
                return unit;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                this.state.setValue(null);
                return unit;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                this.state.setValue(null);
                return unit;
            case 15:
                // Same toggle as kind 3.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return unit;
            case 16: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return unit;
            }
            case 17:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                // Same toggle as kind 3.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return unit;
            case 19: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return unit;
            }
            case 20:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 21: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return unit;
            }
            case 22: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return unit;
            }
            case 23: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return unit;
            }
            case 24: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return unit;
            }
            case 25:
                this.state.setValue(null);
                return unit;
            case 26: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return unit;
            }
            case 27: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return unit;
            }
            case 28: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return unit;
            }
            // Kinds without a case land here and write FALSE instead of failing.
            default:
                this.state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
