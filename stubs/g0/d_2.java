// Stand-in: Compose DrawScope.
package g0;

public interface d_2 {
}
