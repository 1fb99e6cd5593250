// Stand-in: Compose SnapshotStateList (a plain list here).
package b0;

public class r_2 extends java.util.ArrayList<Object> {
}
