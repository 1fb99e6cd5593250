// Stand-in: kotlin.NoWhenBranchMatchedException under the renamed control.UnmatchedBranchException.
package control;

public class UnmatchedBranchException extends C3.c_2 {
    public UnmatchedBranchException() {
        super();
    }
}
