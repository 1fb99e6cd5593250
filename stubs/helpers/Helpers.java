// Stand-in: the R8-outlined helpers (b1.a_2) under a renamed name.
package helpers;

public final class Helpers {
    public static void updateKeyHash(int hash, Object composer, int key, Object setter) {
        b1.a_2.p(hash, (R.p_2) composer, key, setter);
    }

    public static String concat(Object first, Object second) {
        return b1.a_2.s(first, second);
    }
}
