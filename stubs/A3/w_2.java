// Stand-in: the R8-short function object that Compose DraggableKt keeps in a static field (w.M.a); SwitchLambda only reads it.
package A3;

public class w_2 {
}
