// Stand-in: Compose LinkAnnotation.
package L0;

public class l_2 {
}
