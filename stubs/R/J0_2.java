// Stand-in: produceState's effect block under its R8-short name: runs the producer with the state
// as its scope (the producer sets the state's value).
package R;

public final class J0_2 implements Z3.e_2 {
    private final Z3.e_2 producer;
    private final Y_2 state;

    public J0_2(Z3.e_2 producer, Y_2 state, Object continuation) {
        this.producer = producer;
        this.state = state;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        // Runs the producer on the state itself; produceState gives it a ProduceStateScope
        // instead.
        return producer.invoke(state, continuation);
    }
}
