// Stand-in: kotlin.NoWhenBranchMatchedException under its R8-short name.
package C3;

import kotlin.NoWhenBranchMatchedException;

public class c_2 extends NoWhenBranchMatchedException {
    public c_2() {
        super();
    }

    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
