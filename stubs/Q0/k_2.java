// Stand-in: FontWeight; the statics are FontWeight.Companion's: l Normal, m Medium, o SemiBold,
// p Bold.
package Q0;

public final class k_2 implements font.FontWeight {
    public static final k_2 l = new k_2(400);
    public static final k_2 m = new k_2(500);
    public static final k_2 o = new k_2(600);
    public static final k_2 p = new k_2(700);

    public final int weight;
    /** The weight under the name the files read. */
    public final int k;

    /**
     * No range check here; Compose's FontWeight throws for a weight outside 1..1000.
     */
    public k_2(int weight) {
        this.weight = weight;
        this.k = weight;
    }
}
