// Stand-in: ContentScale.
package A0;

/**
 * Holds only a name; computes no scale factor.
 */
public final class I_2 {
    public final String name;

    public I_2(String name) {
        this.name = name;
    }
}
