// Stand-in: a Compose pointer-input handler (a suspending block the node runs on its events).
package b0;

public class c_2 {
}
