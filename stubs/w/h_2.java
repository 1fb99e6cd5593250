// Stand-in: Compose scroll focus request.
package w;

public class h_2 {
}
