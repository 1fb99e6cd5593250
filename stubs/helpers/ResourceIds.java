// Stand-in: the R8-outlined key-hash helper (b1.a_2.p) under another renamed name.
package helpers;

public final class ResourceIds {
    public static void applyKeyHash(int hash, Object composer, int key, Object setter) {
        b1.a_2.p(hash, (R.p_2) composer, key, setter);
    }
}
