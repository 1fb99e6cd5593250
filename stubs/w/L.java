// Stand-in: Compose DragGestureNode: D the channel its drag events go to (null until it starts).
package w;

public class L {
    public m4.q_2 D;
}
