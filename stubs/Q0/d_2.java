// Stand-in: Compose FontFamily.Resolver.
package Q0;

public interface d_2 {
}
