// Stand-in: androidx.collection's shared empty IntObjectMap.
package app.collection;

public final class IntObjectMaps {
    /**
     * Mutable, unlike androidx's.
     */
    public static final IntObjectMap empty = new IntObjectMap();
}
