// Stand-in: Compose slider drag handler: a its state.
package P;

public class s_2 {
    public t_2 a;
}
