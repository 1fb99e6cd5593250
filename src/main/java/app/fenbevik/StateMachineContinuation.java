/*
 * Resumes a StateMachine: when l is called with a result, it stores the result, marks label and
 * calls machine.execute with itself as the continuation.
 */
package app.fenbevik;

public final class StateMachineContinuation extends R3.c_2 {
    public int label;
    public final StateMachine machine;
    public Object result;

    public StateMachineContinuation(StateMachine stateMachine, R3.c_2 continuation) {
        super(continuation);
        this.machine = stateMachine;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // flag the label so the state machine resumes from it
        this.label |= 0x80000000;
        // Both leading arguments are null, so execute must get its state from this continuation's
        // label and result.
        return this.machine.execute(null, null, this);
    }
}
