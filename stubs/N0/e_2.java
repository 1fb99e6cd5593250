// Stand-in: an offset finder of Compose's text (e previous, f next, g and j the ones after those).
package N0;

public interface e_2 {
    int e(int offset);

    int f(int offset);

    int g(int offset);

    int j(int offset);
}
