// Stand-in: material3 SheetState (a modal bottom sheet's state; the stand-in shows sheets open).
package O;

public final class R1_2 {
    public boolean visible = true;
}
