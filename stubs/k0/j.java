// Stand-in: Compose Path (the stand-in draws nothing, so it holds no segments).
package k0;

public class j {
}
