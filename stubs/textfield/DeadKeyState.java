// Stand-in: Compose DeadKeyCombiner under a renamed name: the accent of a pending dead key.
package textfield;

public final class DeadKeyState {
    public Integer pendingDeadChar;
}
