// Stand-in: UriHandler; a(uri) = openUri.
package D0;

public interface e0_2 {
    void a(String uri);
}
