// Stand-in: ComposeUiNode.Companion's members under renamed names: the same objects as C0.i_2's.
package node;

public final class NodeSetters {
    public static final C0.n_2 Constructor = C0.i_2.b;
    public static final C0.n_2 factory = C0.i_2.b;
    public static final C0.h_2 SetModifier = C0.i_2.c;
    public static final C0.h_2 setModifier = C0.i_2.c;
    public static final C0.h_2 SetCompositionLocals = C0.i_2.d;
    public static final C0.h_2 setLocalMap = C0.i_2.d;
    public static final C0.h_2 SetMeasurePolicy = C0.i_2.e;
    public static final C0.h_2 setMeasurePolicy = C0.i_2.e;
    public static final C0.h_2 SetKeyHash = C0.i_2.f;
    public static final C0.h_2 setCompositeKeyHash = C0.i_2.f;
}
