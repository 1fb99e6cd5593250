// Stand-in: Compose pointer-input target (the node a gesture detector listens on).
package A0;

public class N_2 {
}
