// Stand-in: Compose UndoManager under a renamed name: changed forces the next snapshot.
package textfield;

public final class HoldState {
    public boolean changed;
}
